/*
 * Supplies the LiveBlogDataSource by passing its only input, a LiveBlogApiServiceV2 (the type the
 * service-API factory returns), to LiveBlogModule.INSTANCE.providesLiveBlogDataSource; a null
 * result raises a NullPointerException rather than reaching callers.
 */
package com.sylavel.liveblog.di;

import com.sylavel.liveblog.services.LiveBlogApiServiceV2;
import com.sylavel.liveblog.services.LiveBlogDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class LiveBlogModule_ProvidesLiveBlogDataSourceFactory implements Provider<LiveBlogDataSource> {
  public static LiveBlogDataSource providesLiveBlogDataSource(LiveBlogApiServiceV2 liveBlogApiService) {
    return Preconditions.checkNotNullFromProvides(LiveBlogModule.INSTANCE.providesLiveBlogDataSource(liveBlogApiService));
  }
}
