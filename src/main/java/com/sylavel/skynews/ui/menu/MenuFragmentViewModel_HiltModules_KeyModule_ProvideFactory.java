/*
 * Exposes the MenuFragmentViewModel key string under Dagger's provider contract, running it
 * through checkNotNullFromProvides before returning it.
 */
package com.sylavel.skynews.ui.menu;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class MenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MenuFragmentViewModel_HiltModules$KeyModule.provide());
  }
}
