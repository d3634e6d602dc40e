/*
 * Lets a Dagger component inject dependencies into an AbTestingVariantActivity.
 */
package com.sylavel.skynews.ui.settings;

public interface AbTestingVariantActivity_GeneratedInjector {
  void injectAbTestingVariantActivity(AbTestingVariantActivity unsafeCastedLocal);
}
