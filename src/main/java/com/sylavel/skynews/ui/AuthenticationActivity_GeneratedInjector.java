/*
 * Declares the one method through which an AuthenticationActivity receives its injected
 * dependencies.
 */
package com.sylavel.skynews.ui;

// Injector for com.sylavel.skynews.ui.AuthenticationActivity
public interface AuthenticationActivity_GeneratedInjector {
  void injectAuthenticationActivity(
      AuthenticationActivity authenticationActivity);
}
