/*
 * Passes the view model key string through Dagger's Preconditions.checkNotNullFromProvides, which
 * throws if the module's provide method returns null, so callers never receive a null key.
 */
package com.sylavel.abtesting.ui;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Static factory for the AbTestingScreenViewModel key
 */
public abstract class AbTestingScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AbTestingScreenViewModel_HiltModules$KeyModule.provide());
  }
}
