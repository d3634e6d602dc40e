/*
 * Exposes the OnboardingViewModel key string under Dagger's provider contract, running it through
 * checkNotNullFromProvides before returning it.
 */
package com.sylavel.skynews.ui.onboarding;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class OnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnboardingViewModel_HiltModules$KeyModule.provide());
  }
}
