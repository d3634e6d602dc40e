/*
 * Lets a Dagger component inject dependencies into a CustomFontFragment.
 */
package com.sylavel.skynews.ui.settings;

public interface CustomFontFragment_GeneratedInjector {
  void injectCustomFontFragment(CustomFontFragment unsafeCastedLocal);
}
