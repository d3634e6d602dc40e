/*
 * Declares the method through which a ConnectYourAccountActivity receives its injected
 * dependencies.
 */
package com.sylavel.skynews.ui.accountlinking;

// Injector for com.sylavel.skynews.ui.accountlinking.ConnectYourAccountActivity
public interface ConnectYourAccountActivity_GeneratedInjector {
  void injectConnectYourAccountActivity(
      ConnectYourAccountActivity connectYourAccountActivity);
}
