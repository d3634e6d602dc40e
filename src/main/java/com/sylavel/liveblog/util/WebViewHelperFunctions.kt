/*
 * Builds a WebView client that sends every link navigation out of the WebView. The JvmName
 * annotation makes these functions appear to Java as WebViewHelperKt.
 */
@file:JvmName("WebViewHelperKt")

package com.sylavel.liveblog.util

import android.content.Context
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

// Opens clicked links in a matching installed app or the browser instead of the WebView
fun createWebViewClient(context: Context): WebViewClient {
    return object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            view?.setLayerType(View.LAYER_TYPE_NONE, null)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            request?.url?.let { url ->
                WebViewHelper.openUrlInAppOrBrowser(context, url)
            }
            // Returning true tells the WebView not to load the URL itself, even when the request
            // or its url is null.
            return true
        }
    }
}

fun WebView.setupContentTheming() {
}
