/*
 * Supplies the WebViewClient and night theming used by embed web views. The client routes every
 * navigation to WebViewHelper and ends the hardware layer when a page finishes, and the theming
 * extension turns on darkening only in night mode.
 */
@file:JvmName("WebViewHelperKt")

package com.app.singlewebview.ui.util

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

/**
 * The returned client keeps the given context to start activities for tapped links.
 */
fun createWebViewClient(context: Context): WebViewClient {
    return object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // A null request or URL opens nothing, yet the load is still blocked.
            request?.url?.also {
                WebViewHelper.openUrlInAppOrBrowser(context, it)
            }
            // Returning true stops the WebView itself from navigating, so the embed page stays in
            // place.
            return true
        }

        // Drop the hardware layer once the page is fully loaded
        override fun onPageFinished(view: WebView?, url: String?) {
            view?.setLayerType(View.LAYER_TYPE_NONE, null)
        }
    }
}

/**
 * Only the night case acts; in day or undefined mode the settings are left as they were.
 */
fun WebView.setupContentTheming() {
    when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> {
            // Algorithmic darkening is preferred; force dark is only the fallback when that
            // feature is absent.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, true)
            } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                WebSettingsCompat.setForceDark(
                    settings,
                    WebSettingsCompat.FORCE_DARK_ON
                )
            }
        }

    }
}
