/*
 * Supplies the fully qualified MenuFragmentViewModel class name as a string key.
 */
package com.sylavel.skynews.ui.menu;

public abstract class MenuFragmentViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.sylavel.skynews.ui.menu.MenuFragmentViewModel";
  }
}
