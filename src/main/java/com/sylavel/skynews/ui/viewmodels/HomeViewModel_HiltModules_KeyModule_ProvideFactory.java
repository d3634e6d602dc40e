/*
 * Exposes the value of HomeViewModel_HiltModules$KeyModule.provide() through a static method,
 * throwing if that value is null.
 */
package com.sylavel.skynews.ui.viewmodels;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeViewModel_HiltModules$KeyModule.provide());
  }
}
