/*
 * Declares the method through which a HomeSectionFragment receives its injected dependencies.
 */
package com.sylavel.skynews.ui.home;

// Injector for com.sylavel.skynews.ui.home.HomeSectionFragment
public interface HomeSectionFragment_GeneratedInjector {
  void injectHomeSectionFragment(HomeSectionFragment homeSectionFragment);
}
