/*
 * Builds, once at class initialization, the single Retrofit service the app uses to call its
 * backend. The static block creates an OkHttp client with an auth interceptor, a logging
 * interceptor and fixed timeouts, then resolves the base URL from a system property or the build
 * config. The resulting RituApiService is exposed through the static field and getService().
 */
package com.example.miprimeraappia.network;

import com.example.miprimeraappia.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RituApiClient {
    /** System property that points the app at a backend; defaults to BuildConfig.API_BASE_URL. */
    public static final String BASE_URL_PROPERTY = "ritu.api.base";
    public static final RituApiClient INSTANCE = new RituApiClient();
    private static final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    private static final OkHttpClient httpClient;
    public static final RituApiService service;
    public static final int $stable = 8;

    private RituApiClient() {
    }

    public static RituApiService getService() {
        return service;
    }

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order they are added, so logging sees each
        // request after FirebaseAuthInterceptor has handled it.
        builder.addInterceptor(new FirebaseAuthInterceptor()).addInterceptor(logging);
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(20L, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = builder.build();
        httpClient = okHttpClient;
        // HttpUrl.get throws on a malformed URL, and that would fail class initialization.
        HttpUrl baseUrl = HttpUrl.get(System.getProperty(BASE_URL_PROPERTY, BuildConfig.API_BASE_URL));
        // The base URL must end with a slash so endpoint paths resolve below it
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        service = retrofit.create(RituApiService.class);
    }
}
