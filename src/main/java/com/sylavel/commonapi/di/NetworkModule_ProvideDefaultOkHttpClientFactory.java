/*
 * Passes the logging and timing interceptors to the module's client builder and null-checks the
 * client that comes back. The logging interceptor is the type the interceptor factory yields, and
 * the client is the type the Retrofit factory takes.
 */
package com.sylavel.commonapi.di;

import com.sylavel.commonapi.utils.RequestResponseTimingInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public abstract class NetworkModule_ProvideDefaultOkHttpClientFactory implements Provider {
  public static OkHttpClient provideDefaultOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor,
      RequestResponseTimingInterceptor requestResponseTimingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultOkHttpClient(httpLoggingInterceptor, requestResponseTimingInterceptor));
  }
}
