package com.lordetix.photoontext.teluguvideomaker.RestAPICLass;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for the app's API. The server address is one setting, read as the native
 * library reads it: the system property app.base.url, else the environment variable
 * APP_BASE_URL, else the loopback default. Answers come on the main thread, as retrofit does on
 * Android (it takes a JVM such as the test runtime's for plain Java).
 */
public class APIClient {
    public static Retrofit retrofit;

    public static Retrofit getClient() {
        // serverUrl must end with a slash, because api/v1/ is appended directly. Retrofit also
        // rejects a base URL that does not end in '/'.
        String baseUrl = serverUrl() + "api/v1/";
        // The client is rebuilt whenever the resolved address changes, so setting app.base.url
        // later, for example in a test, takes effect.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
        }
        return retrofit;
    }

    public static String serverUrl() {
        String url = System.getProperty("app.base.url");
        if (url == null) {
            url = System.getenv("APP_BASE_URL");
        }
        return url != null ? url : "http://127.0.0.1:8080/";
    }
}
