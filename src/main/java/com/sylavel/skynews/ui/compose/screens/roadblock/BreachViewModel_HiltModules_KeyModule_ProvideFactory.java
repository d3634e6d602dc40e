/*
 * Passes the BreachViewModel key string through Dagger's null check, which throws if the key
 * module returns null.
 */
package com.sylavel.skynews.ui.compose.screens.roadblock;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class BreachViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BreachViewModel_HiltModules$KeyModule.provide());
  }
}
