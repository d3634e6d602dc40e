/*
 * Hands the key module's CommentViewModel name string to callers through Dagger's provision null
 * check.
 */
package com.sylavel.comments.ui;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class CommentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  public static String provide() {
    // A null from the key module throws here instead of being handed to the graph.
    return Preconditions.checkNotNullFromProvides(CommentViewModel_HiltModules$KeyModule.provide());
  }
}
