/*
 * Holds the app's shared OkHttpClient and the two Retrofit services built on it. getInstance
 * returns one lazily created manager, and init builds the client and both services. The getters
 * return whatever init last stored, which is null until init has run.
 */
package com.telnolix.water.http;

import java.util.concurrent.TimeUnit;

import com.telnolix.water.ToastUtils2;
import com.telnolix.water.skin.api.SkinApiService;
import com.project.core.net.RetrofitFactory;

import interceptor.HeaderInterceptor;
import interceptor.ParamInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    private static volatile OkHttpClient httpClient;
    private static volatile ApiService retrofitService;
    private static volatile SkinApiService skinApiService;

    private RetrofitManager() {
    }

    public static RetrofitManager getInstance() {
        return Holder.get();
    }

    private OkHttpClient buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect, read and write each time out after 8 seconds. Interceptors run in the order
        // they are added, so the debug body logger, added last, logs the request after the other
        // two have changed it.
        builder.connectTimeout(8, TimeUnit.SECONDS)
                .readTimeout(8, TimeUnit.SECONDS)
                .writeTimeout(8, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new ParamInterceptor());
        if (ToastUtils2.isDebug()) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }
        return builder.build();
    }

    private Retrofit buildRetrofit(OkHttpClient client) {
        // Retrofit refuses a base URL whose path does not end in a slash and throws here.
        return new Retrofit.Builder()
                .baseUrl(ToastUtils2.getMetisApiUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(client)
                .build();
    }

    public void init() {
        httpClient = buildHttpClient();
        Retrofit retrofit = buildRetrofit(httpClient);
        retrofitService = retrofit.create(ApiService.class);
        // The skin service is given the same client and base URL as the main service.
        skinApiService = RetrofitFactory.INSTANCE.createRetrofit(httpClient, ToastUtils2.getMetisApiUrl()).create(SkinApiService.class);
    }


    public ApiService getApiService() {
        return retrofitService;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public SkinApiService getSkinApiService() {
        return skinApiService;
    }


    /**
     * Class initialization runs once and is thread-safe, so the manager is created on the first
     * getInstance call.
     */
    private static final class Holder {
        private final static RetrofitManager SINGLETON = new RetrofitManager();

        static RetrofitManager get() {
            return SINGLETON;
        }
    }
}
