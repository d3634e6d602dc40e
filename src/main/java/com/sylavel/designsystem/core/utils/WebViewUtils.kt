package com.sylavel.designsystem.core.utils

import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView

object WebViewUtils {

    /**
     * Applies WebView theming based on the current SDK version.
     * Adjusts dark mode support dynamically.
     *
     * @param webView The WebView instance to style.
     */
    fun applyWebViewTheme(webView: WebView) {
        // Branches are checked from newest SDK down, so only the first matching range runs and
        // Android 13+ never reaches forceDark.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                // Android 13+ : Use algorithmic darkening (automatic dark mode)
                webView.settings.isAlgorithmicDarkeningAllowed = true
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                // Android 10-12 : Enable Dark Mode if system theme is dark
                val nightMode = (webView.resources.configuration.uiMode and
                        android.content.res.Configuration.UI_MODE_NIGHT_MASK)

                // Masking keeps only the night bits of uiMode; a value matching none of these
                // leaves forceDark as it was.
                when (nightMode) {
                    android.content.res.Configuration.UI_MODE_NIGHT_YES ->
                        webView.settings.forceDark = WebSettings.FORCE_DARK_ON
                    android.content.res.Configuration.UI_MODE_NIGHT_UNDEFINED,
                    android.content.res.Configuration.UI_MODE_NIGHT_NO ->
                        webView.settings.forceDark = WebSettings.FORCE_DARK_OFF
                }
            }
            else -> {
                // Android 9 and below: No direct support for forceDark, apply custom CSS
                val css = """
                    body {
                        background-color: #121212 !important;
                        color: #ffffff !important;
                    }
                    a { color: #bb86fc !important; }
                """.trimIndent()

                // The style is added to the document loaded at call time only when night mode is
                // on, and the null callback ignores script results.
                val isNight = (webView.resources.configuration.uiMode and
                        android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                        android.content.res.Configuration.UI_MODE_NIGHT_YES
                if (isNight) webView.evaluateJavascript(
                    """
                    javascript:(function() {
                        var style = document.createElement('style');
                        style.innerHTML = `$css`;
                        document.head.appendChild(style);
                    })();
                """.trimIndent(), null
                )
            }
        }
    }
}
