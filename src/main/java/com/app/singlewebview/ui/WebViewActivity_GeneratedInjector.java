/*
 * Declares the single hook that fills a WebViewActivity's injected members.
 */
package com.app.singlewebview.ui;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
