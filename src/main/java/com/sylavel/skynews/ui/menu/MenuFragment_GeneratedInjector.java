/*
 * Lets a Dagger component inject dependencies into a MenuFragment.
 */
package com.sylavel.skynews.ui.menu;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment unsafeCastedLocal);
}
