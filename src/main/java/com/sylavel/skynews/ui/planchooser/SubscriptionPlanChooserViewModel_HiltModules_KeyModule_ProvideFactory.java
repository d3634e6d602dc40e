/*
 * Exposes the SubscriptionPlanChooserViewModel key string under Dagger's provider contract,
 * running it through checkNotNullFromProvides before returning it.
 */
package com.sylavel.skynews.ui.planchooser;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class SubscriptionPlanChooserViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubscriptionPlanChooserViewModel_HiltModules$KeyModule.provide());
  }
}
