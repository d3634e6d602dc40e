/*
 * Hands out the key string from KeyModule and fails if provide() returns null instead of a string.
 */
package com.sylavel.skynews.ui.whatsnew.viewmodel;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WhatsNewViewModel_HiltModules$KeyModule.provide());
  }
}
