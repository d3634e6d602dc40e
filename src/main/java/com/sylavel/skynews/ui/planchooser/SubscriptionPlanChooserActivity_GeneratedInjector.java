/*
 * Lets a Dagger component inject dependencies into a SubscriptionPlanChooserActivity.
 */
package com.sylavel.skynews.ui.planchooser;

public interface SubscriptionPlanChooserActivity_GeneratedInjector {
  void injectSubscriptionPlanChooserActivity(
      SubscriptionPlanChooserActivity unsafeCastedLocal);
}
