/*
 * Static provider for the OkHttpClient: provideDefaultOkHttpClient hands the logging interceptor
 * to the singleton LiveBlogModule.INSTANCE and returns the client it builds, while
 * checkNotNullFromProvides throws a NullPointerException if the module returns null instead.
 */
package com.sylavel.liveblog.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class LiveBlogModule_ProvideDefaultOkHttpClientFactory implements Provider<OkHttpClient> {
  public static OkHttpClient provideDefaultOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(LiveBlogModule.INSTANCE.provideDefaultOkHttpClient(httpLoggingInterceptor));
  }
}
