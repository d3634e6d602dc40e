/*
 * Lets a Dagger component inject dependencies into an OnboardingActivity.
 */
package com.sylavel.skynews.ui.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity unsafeCastedLocal);
}
