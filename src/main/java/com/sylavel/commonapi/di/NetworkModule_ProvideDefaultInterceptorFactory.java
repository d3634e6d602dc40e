/*
 * Gets the logging interceptor from the module instance and rejects a null result through Dagger's
 * provision check.
 */
package com.sylavel.commonapi.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public abstract class NetworkModule_ProvideDefaultInterceptorFactory implements Provider {
  public static HttpLoggingInterceptor provideDefaultInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultInterceptor());
  }
}
