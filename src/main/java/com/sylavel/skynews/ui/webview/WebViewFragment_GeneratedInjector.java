/*
 * Declares the call that fills a WebViewFragment's injected fields.
 */
package com.sylavel.skynews.ui.webview;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
