/*
 * Declares the method through which a SplashActivity receives its injected dependencies.
 */
package com.sylavel.skynews.ui;

// Injector for com.sylavel.skynews.ui.SplashActivity
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
