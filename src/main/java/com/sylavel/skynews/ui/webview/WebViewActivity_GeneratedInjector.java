/*
 * Declares the call that fills a WebViewActivity's injected fields.
 */
package com.sylavel.skynews.ui.webview;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
