/*
 * Builds the application graph by hand. The Builder requires an AppModule and creates a
 * NetworkModule if none is given. The HTTP client, Retrofit and CommonApis are built only when the
 * RetrofitHelper provider first needs them. The DataManager is built on the first getDataManager
 * call and cached, while the preference and database helpers are fetched from their sources on
 * every call.
 */
package nf;

import com.valnotro.xglobalcallfree.freecall.appData.model.DataManager;
import com.valnotro.xglobalcallfree.freecall.appData.model.http.RetrofitHelper;
import com.valnotro.xglobalcallfree.freecall.appData.model.http.RetrofitHelper_Factory;
import com.valnotro.xglobalcallfree.freecall.appData.model.http.api.CommonApis;
import com.valnotro.xglobalcallfree.freecall.appData.model.prefs.PreferenceHelperImpl;
import com.valnotro.xglobalcallfree.freecall.appData.model.prefs.PreferenceHelperImpl_Factory;

import javax.inject.Provider;

import db.DbHelper;
import of.AppModule;
import of.NetworkModule;

/**
 * Hand-written graph in the form of a generated component: the modules give the singletons, the
 * _Factory classes build the helpers.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;
  private final Provider<RetrofitHelper> retrofitHelperProvider;
  /**
   * Null until the first getDataManager call; the synchronized getter makes sure only one is ever
   * built.
   */
  private DataManager dataManager;

  private DaggerAppComponent(Builder builder) {
    this.appModule = builder.appModule;
    // A final local, so the anonymous provider below can capture it.
    final NetworkModule networkModule = builder.networkModule;
    // The CommonApis provider is handed to RetrofitHelper_Factory; it is first used when
    // getDataManager calls retrofitHelperProvider.get().
    this.retrofitHelperProvider = RetrofitHelper_Factory.create(new Provider<CommonApis>() {
      private CommonApis commonApis;

      // Synchronized, so concurrent first calls build the client, Retrofit and CommonApis only
      // once; after that the cached instance is returned.
      @Override
      public synchronized CommonApis get() {
        if (commonApis == null) {
          // The order is fixed: the client goes into Retrofit, and Retrofit goes into the API
          // interface.
          commonApis = networkModule.provideCommonApis(networkModule.provideRetrofit(networkModule.provideClient()));
        }
        return commonApis;
      }
    });
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public PreferenceHelperImpl getPreferenceHelper() {
    return PreferenceHelperImpl_Factory.create().get();
  }

  @Override
  public DbHelper getRealmHelper() {
    // Delegates on every call, so whether the same DbHelper comes back each time depends on
    // AppModule.
    return appModule.provideDbHelper();
  }

  @Override
  public synchronized DataManager getDataManager() {
    if (dataManager == null) {
      // Built from the RetrofitHelper, the DbHelper and the preference helper, each obtained at
      // this moment.
      dataManager = appModule.provideDataManager(retrofitHelperProvider.get(), getRealmHelper(), getPreferenceHelper());
    }
    return dataManager;
  }

  public static final class Builder {
    private AppModule appModule;
    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = appModule;
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = networkModule;
      return this;
    }

    public AppComponent build() {
      if (appModule == null) {
        // Fails at build time, so a missing AppModule is caught before any getter can use a null
        // module.
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        // A default NetworkModule is enough here, since its providers are only called when the
        // network stack is first needed.
        networkModule = new NetworkModule();
      }
      return new DaggerAppComponent(this);
    }
  }
}
