package com.sylavel.liveblog.util

import android.content.res.Configuration
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * Q is API 29 and TIRAMISU is API 33.
 */
internal fun applyWebViewTheme(webView: WebView) {
    val apiVersion = Build.VERSION.SDK_INT

    if (apiVersion >= Build.VERSION_CODES.Q) {
        // From API 33, darkening follows the app theme, so no night-mode check is needed in this
        // branch.
        if (apiVersion >= Build.VERSION_CODES.TIRAMISU) {
            // Modern API for Android 13+
            webView.settings.isAlgorithmicDarkeningAllowed = true
        } else {
            // Use forceDark for Android 10-12
            val currentNightMode =
                webView.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            // Both cases set forceDark explicitly, so a reused WebView switches back to light. An
            // undefined mode counts as light.
            when (currentNightMode) {
                Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                    webView.settings.forceDark = WebSettings.FORCE_DARK_OFF
                }

                Configuration.UI_MODE_NIGHT_YES -> {
                    webView.settings.forceDark = WebSettings.FORCE_DARK_ON
                }
            }

        }
    } else {
        // Fallback for older versions (JavaScript injection)
        val darkCss = "body {\n" +
                "    background-color: #121212 !important;\n" +
                "    color: #ffffff !important;\n" +
                "}\n" +
                "a { color: #bb86fc !important; }"
        // This only affects the document loaded at call time, whatever the night mode is. A later
        // page load drops the style.
        val js = """
            javascript:(function() {
                var style = document.createElement('style');
                style.innerHTML = `${darkCss}`;
                document.head.appendChild(style);
            })();
        """.trimIndent()
        webView.evaluateJavascript(js, null)
    }

}
