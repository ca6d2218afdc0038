/*
 * Builds the network stack in order: an OkHttp client with 20-second connect and read timeouts,
 * then a Retrofit instance on that client that parses JSON with Gson and returns RxJava 2 types,
 * then the CommonApis proxy generated from it. The base URL is read from the system property when
 * provideRetrofit runs, so the property must be set before that call.
 */
package of;

import com.valnotro.xglobalcallfree.freecall.appData.model.http.api.CommonApis;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * OkHttp and Retrofit on CommonApis.HOST. The system property "app.api.host" points the app at
 * another server, such as a replacement on this machine.
 */
public class NetworkModule {
    public static final String HOST_PROPERTY = "app.api.host";

    public OkHttpClient provideClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    public Retrofit provideRetrofit(OkHttpClient client) {
        // Retrofit rejects a base URL whose path does not end in '/', so a value set through the
        // property must follow that rule too.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(HOST_PROPERTY, CommonApis.HOST))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public CommonApis provideCommonApis(Retrofit retrofit) {
        return retrofit.create(CommonApis.class);
    }
}
