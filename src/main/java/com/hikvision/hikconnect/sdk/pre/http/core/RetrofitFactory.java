/*
 * Builds a new Retrofit on every call, against the base URL read from settings at that moment,
 * with ApiCall's adapter and Gson parsing.
 */
package com.hikvision.hikconnect.sdk.pre.http.core;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.AppConfig;

public class RetrofitFactory {

    public static Retrofit create() {
        // Retrofit rejects a base URL that does not end in a slash, so one is appended.
        return new Retrofit.Builder()
                .baseUrl(AppConfig.getInstance().getBaseUrl() + "/")
                .addCallAdapterFactory(ApiCall.FACTORY)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
