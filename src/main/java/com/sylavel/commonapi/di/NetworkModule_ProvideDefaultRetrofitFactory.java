/*
 * Turns an OkHttpClient into the default Retrofit through the module and fails on null. That
 * Retrofit type is what both API service factories take.
 */
package com.sylavel.commonapi.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideDefaultRetrofitFactory implements Provider {
  public static Retrofit provideDefaultRetrofit(NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultRetrofit(okHttpClient));
  }
}
