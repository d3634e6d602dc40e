/*
 * Supplies the fully qualified SubscriptionPlanChooserViewModel class name as a string key.
 */
package com.sylavel.skynews.ui.planchooser;

public abstract class SubscriptionPlanChooserViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.sylavel.skynews.ui.planchooser.SubscriptionPlanChooserViewModel";
  }
}
