/*
 * Exposes the ConnectAccountViewModel key string as a provider backed by one shared instance. The
 * holder class creates that instance on the first call to create.
 */
package com.sylavel.skynews.ui.accountlinking;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConnectAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConnectAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Passes the key through Dagger's null check, which throws instead of letting a null key from
    // the module propagate.
    return Preconditions.checkNotNullFromProvides(ConnectAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConnectAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
