/*
 * Lazily builds one shared Retrofit and turns service interfaces into callable proxies over it.
 * Requests go through a plain OkHttpClient, bodies are parsed with Gson, and calls come back as
 * RxJava 2 types.
 */
package www.youlin.com.youlinjk.net;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import www.youlin.com.youlinjk.MyApplication;
import www.youlin.com.youlinjk.R;

/**
 * The one Retrofit of the app. Its base URL is the string resource base_url.
 */
public class RetrofitManager {

    private static Retrofit retrofit;

    public static <T> T create(Class<T> service) {
        return getRetrofit().create(service);
    }

    /**
     * synchronized so that two first callers cannot build two instances. The first call needs
     * MyApplication's context to be ready for the resource lookup.
     */
    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(MyApplication.getAppContext().getString(R.string.base_url))
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
