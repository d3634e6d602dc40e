/*
 * Lets a Dagger component inject dependencies into a SettingsActivity.
 */
package com.sylavel.skynews.ui.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity unsafeCastedLocal);
}
