/*
 * Declares the method through which a MainActivity receives its injected dependencies.
 */
package com.sylavel.skynews.ui;

// Injector for com.sylavel.skynews.ui.MainActivity
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
