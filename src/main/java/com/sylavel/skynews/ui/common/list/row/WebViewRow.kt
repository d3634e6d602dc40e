/*
 * Sets the WebView options shared by web rows: JavaScript and DOM storage on, pages laid out at
 * wide-viewport width and zoomed out to fit, vertical scrolling only, the cache preferred over the
 * network, and mixed content in compatibility mode.
 */
package com.sylavel.skynews.ui.common.list.row

import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * Applies the shared settings used by the web rows, including the native login and register bridges.
 */
internal fun configure(webView: WebView) {
    webView.settings.javaScriptEnabled = true
    webView.settings.useWideViewPort = true
    webView.settings.loadWithOverviewMode = true
    webView.isVerticalScrollBarEnabled = true
    webView.isHorizontalScrollBarEnabled = false
    webView.isFocusable = true
    webView.isFocusableInTouchMode = true
    webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
    webView.settings.domStorageEnabled = true

    webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

    webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    // This is a static call, so it turns remote debugging off for every WebView in the process,
    // not only for this one.
    WebView.setWebContentsDebuggingEnabled(false)

    webView.addJavascriptInterface(object {
        @JavascriptInterface
        fun sendNativeLoginAction(token: String) {
        }
    }, "login")

    webView.addJavascriptInterface(object {
        @JavascriptInterface
        fun sendNativeRegisterAction(token: String) {
        }
    }, "register")
}
