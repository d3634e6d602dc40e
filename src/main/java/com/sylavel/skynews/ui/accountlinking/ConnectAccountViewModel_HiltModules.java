/*
 * Groups two nested modules for ConnectAccountViewModel. One supplies the view model's fully
 * qualified class name as a string key. The other binds the view model to the ViewModel type.
 */
package com.sylavel.skynews.ui.accountlinking;

import androidx.lifecycle.ViewModel;

public final class ConnectAccountViewModel_HiltModules {
  private ConnectAccountViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
        return "com.sylavel.skynews.ui.accountlinking.ConnectAccountViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConnectAccountViewModel vm);
  }
}
