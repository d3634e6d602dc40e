/*
 * Supplies the fully qualified OnboardingViewModel class name as a string key.
 */
package com.sylavel.skynews.ui.onboarding;

public abstract class OnboardingViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.sylavel.skynews.ui.onboarding.OnboardingViewModel";
  }
}
