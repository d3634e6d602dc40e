/*
 * Lets a Dagger component inject dependencies into a SettingsFragment.
 */
package com.sylavel.skynews.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment unsafeCastedLocal);
}
