/*
 * Returns the Gson instance from LiveBlogModule.INSTANCE.providesLiveBlogGson, taking no inputs
 * and throwing a NullPointerException if the module yields null; that Gson type is one of the
 * service-API factory's inputs.
 */
package com.sylavel.liveblog.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class LiveBlogModule_ProvidesLiveBlogGsonFactory implements Provider<Gson> {
  public static Gson providesLiveBlogGson() {
    return Preconditions.checkNotNullFromProvides(LiveBlogModule.INSTANCE.providesLiveBlogGson());
  }
}
