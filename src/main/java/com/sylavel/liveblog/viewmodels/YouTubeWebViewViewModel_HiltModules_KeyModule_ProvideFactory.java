/*
 * Static provider for the key string: provide calls the module's provide and passes the result
 * through checkNotNullFromProvides, which throws a NullPointerException on null, so callers always
 * receive the YouTubeWebViewViewModel class name.
 */
package com.sylavel.liveblog.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Does not perform member injection.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class YouTubeWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(YouTubeWebViewViewModel_HiltModules$KeyModule.provide());
  }
}
