/*
 * Declares the single hook that fills an AdvancedWebView's injected members.
 */
package com.app.singlewebview.ui;

public interface AdvancedWebView_GeneratedInjector {
  void injectAdvancedWebView(AdvancedWebView advancedWebView);
}
