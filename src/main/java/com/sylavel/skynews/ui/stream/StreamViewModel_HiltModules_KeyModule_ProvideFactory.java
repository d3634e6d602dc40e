/*
 * Passes the StreamViewModel name string through Dagger's not-null check, which throws
 * NullPointerException if the underlying method ever returned null.
 */
package com.sylavel.skynews.ui.stream;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class StreamViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StreamViewModel_HiltModules$KeyModule.provide());
  }
}
