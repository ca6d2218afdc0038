/*
 * Provides application-wide objects: the call-record store is whatever LocalDatabase.getInstance
 * returns, and the DataManager is built from the HTTP, database and preference helpers the caller
 * supplies.
 */
package of;

import com.valnotro.xglobalcallfree.freecall.appData.app.App;
import com.valnotro.xglobalcallfree.freecall.appData.model.DataManager;
import com.valnotro.xglobalcallfree.freecall.appData.model.http.HttpHelper;
import com.valnotro.xglobalcallfree.freecall.appData.model.prefs.PreferenceHelper;

import app.phonerecord.realm.LocalDatabase;
import db.DbHelper;

/**
 * Provides the application-wide objects: the app itself, the call-record store and the data
 * manager.
 */
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    public DbHelper provideDbHelper() {
        return LocalDatabase.getInstance();
    }

    public DataManager provideDataManager(HttpHelper httpHelper, DbHelper dbHelper, PreferenceHelper preferenceHelper) {
        // Each call makes a new DataManager, so sharing one depends on the caller keeping the
        // result.
        return new DataManager(httpHelper, dbHelper, preferenceHelper);
    }
}
