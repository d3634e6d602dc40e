/*
 * Hands out the key module's class-name string, passing it through a not-null check on what the
 * module provides.
 */
package com.app.singlewebview.ui.viewmodels;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class CustomWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomWebViewViewModel_HiltModules$KeyModule.provide());
  }
}
