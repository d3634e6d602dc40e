/*
 * Returns the view model's fully qualified class name as a string key.
 */
package com.app.singlewebview.ui.viewmodels;

public abstract class CustomWebViewViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.app.singlewebview.ui.viewmodels.CustomWebViewViewModel";
  }
}
