/*
 * Builds the Retrofit client on the first request and keeps it in a static field, so every API
 * proxy made later shares one base URL, Gson converter and RxJava2 call adapter.
 */
package com.torrelio.abrestan.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One shared Retrofit for the app. The server's base URL comes from the system property
 * abrestan.server.url (default http://localhost:8080/).
 */
public class RetrofitInstance {

    private static Retrofit retrofit;

    public static synchronized Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            // The URL property is read only while the field is null, so a changed property takes
            // effect only after the field is cleared.
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("abrestan.server.url", "http://localhost:8080/"))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static API createService() {
        // Each call makes a new API proxy, but all of them share the single client above.
        return getRetrofitInstance().create(API.class);
    }
}
