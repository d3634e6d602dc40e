/*
 * Declares the method through which a BreachActivity receives its injected dependencies.
 */
package com.sylavel.skynews.ui.compose.screens.roadblock;

// Injector for com.sylavel.skynews.ui.compose.screens.roadblock.BreachActivity
public interface BreachActivity_GeneratedInjector {
  void injectBreachActivity(BreachActivity breachActivity);
}
