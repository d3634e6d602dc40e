/*
 * Supplies the view model's fully qualified class name as its key.
 */
package com.sylavel.skynews.ui.whatsnew.viewmodel;

public abstract class WhatsNewViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.sylavel.skynews.ui.whatsnew.viewmodel.WhatsNewViewModel";
  }
}
