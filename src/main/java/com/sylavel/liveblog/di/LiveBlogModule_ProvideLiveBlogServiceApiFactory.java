/*
 * Builds the live blog API service by forwarding the base URL, HTTP client and Gson instance, in
 * that order, to LiveBlogModule.INSTANCE.provideLiveBlogServiceApi; a null result from the module
 * raises a NullPointerException instead of being returned to the caller.
 */
package com.sylavel.liveblog.di;

import com.google.gson.Gson;
import com.sylavel.liveblog.services.LiveBlogApiServiceV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import okhttp3.OkHttpClient;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class LiveBlogModule_ProvideLiveBlogServiceApiFactory implements Provider<LiveBlogApiServiceV2> {
  public static LiveBlogApiServiceV2 provideLiveBlogServiceApi(String baseUrl, OkHttpClient okHttpClient,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(LiveBlogModule.INSTANCE.provideLiveBlogServiceApi(baseUrl,
        okHttpClient, gson));
  }
}
