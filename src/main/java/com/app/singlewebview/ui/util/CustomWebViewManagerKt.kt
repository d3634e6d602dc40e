/*
 * Sets a WebView's dark mode to match the platform level and the current night setting. Android 13
 * and later use algorithmic darkening, Android 10 to 12 switch force dark by night mode, and older
 * releases get a CSS style injected into the page.
 */
@file:JvmName("CustomWebViewManagerKt")

package com.app.singlewebview.ui.util

import android.content.res.Configuration
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView

// Basic dark styles for WebViews without built-in dark mode support
private const val DARK_STYLE_CSS =
    "body {\n    background-color: #121212 !important;\n    color: #ffffff !important;\n}\na { color: #bb86fc !important; }"

/**
 * Must run on the WebView's thread, since it touches settings and evaluates script on the view.
 */
fun applyWebViewTheme(webView: WebView) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Set regardless of the night setting on these releases.
            webView.settings.isAlgorithmicDarkeningAllowed = true
        } else {
            // Any other night value leaves forceDark unchanged.
            when (webView.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                    @Suppress("DEPRECATION")
                    webView.settings.forceDark = WebSettings.FORCE_DARK_OFF
                }

                Configuration.UI_MODE_NIGHT_YES -> {
                    @Suppress("DEPRECATION")
                    webView.settings.forceDark = WebSettings.FORCE_DARK_ON
                }
            }
        }
    } else if ((webView.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
        // For older versions, inject basic dark styles
        val jsStyle = """
            javascript:(function() {
                var style = document.createElement('style');
                style.innerHTML = `${DARK_STYLE_CSS}`;
                document.head.appendChild(style);
            })();
        """.trimIndent()

        // The style is appended to the head of the document loaded at the time of the call; the
        // null callback discards the result.
        webView.evaluateJavascript(jsStyle, null)
    }
}
