/*
 * Declares the method through which a HomeFragment receives its injected dependencies.
 */
package com.sylavel.skynews.ui.home;

// Injector for com.sylavel.skynews.ui.home.HomeFragment
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
