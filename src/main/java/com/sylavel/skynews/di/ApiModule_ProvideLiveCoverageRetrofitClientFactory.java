/*
 * Delegates to the module to build the live-coverage Retrofit client from the given OkHttpClient
 * and Application. Both arguments are passed unchanged, and a null result is rejected with a
 * NullPointerException.
 */
package com.sylavel.skynews.di;

import android.app.Application;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class ApiModule_ProvideLiveCoverageRetrofitClientFactory implements Provider {
    public static Retrofit provideLiveCoverageRetrofitClient(ApiModule module, OkHttpClient okHttpClient, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideLiveCoverageRetrofitClient(okHttpClient, application));
    }
}
