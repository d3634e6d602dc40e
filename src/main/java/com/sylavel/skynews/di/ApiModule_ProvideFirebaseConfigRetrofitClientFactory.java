/*
 * Asks the module for its Firebase-config Retrofit client, built from the given OkHttpClient and
 * Application. Both arguments are passed through unchanged, and a null result raises a
 * NullPointerException.
 */
package com.sylavel.skynews.di;

import android.app.Application;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class ApiModule_ProvideFirebaseConfigRetrofitClientFactory implements Provider {
    public static Retrofit provideFirebaseConfigRetrofitClient(ApiModule module, OkHttpClient okHttpClient, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideFirebaseConfigRetrofitClient(okHttpClient, application));
    }
}
