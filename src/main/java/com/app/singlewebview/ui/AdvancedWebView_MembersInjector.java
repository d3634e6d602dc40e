/*
 * Assigns a supplied WebViewCommunicator straight into an AdvancedWebView's webViewCommunicator
 * field, with no null check or other logic.
 */
package com.app.singlewebview.ui;

import com.app.singlewebview.ui.util.WebViewCommunicator;

import dagger.MembersInjector;

public abstract class AdvancedWebView_MembersInjector implements MembersInjector<AdvancedWebView> {
  public static void injectWebViewCommunicator(AdvancedWebView instance,
      WebViewCommunicator webViewCommunicator) {
    instance.webViewCommunicator = webViewCommunicator;
  }
}
