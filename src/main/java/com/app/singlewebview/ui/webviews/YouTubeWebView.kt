/*
 * Shows a YouTube embed by building an HTML page around an iframe and loading it into an
 * AdvancedWebView with JavaScript enabled. The iframe sits in a box whose bottom padding is 56.25%
 * of its width, which is 9/16, so the player keeps a 16:9 shape at any width.
 */
package com.app.singlewebview.ui.webviews

import android.webkit.WebSettings
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.app.singlewebview.ui.AdvancedWebView

@Composable
fun YouTubeWebView(
    modifier: Modifier = Modifier,
    src: String
) {
    val html = createYouTubeEmbedHtml(formatYouTubeEmbedUrl(src))

    AndroidView(
        factory = { context ->
            AdvancedWebView(context).apply {
                settings.javaScriptEnabled = true
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                loadHtmlData(html, "text/html", "utf-8")
            }
        },
        modifier = modifier
            .fillMaxSize()
    )
}

// Helper function to format YouTube embed URL
fun formatYouTubeEmbedUrl(url: String): String {
    return if (url.startsWith("//www.")) {
        url.replace("//www.", "https://www.")
    } else {
        url
    }
}

// Function to create YouTube Embed HTML
fun createYouTubeEmbedHtml(src: String) = """
        <html>
          <head>
            <meta name='viewport' content='width=device-width, initial-scale=1, max-scale=1, user-scalable=no'/>
            <style>
              img { max-width: 100%; }
              .snapchat { min-height: 400px; border: 0; width: 100%; }
            </style>
          </head>
          <body>
            <script>
              window.ndm = window.ndm ? window.ndm: {};
            </script>
            <style>body { margin: 0; }</style>
            <div style="width: 100%; padding-bottom: 56.25%; position: relative;">
              <iframe style="position: absolute;" src="${formatYouTubeEmbedUrl(src).replace("\"", "&quot;")}" width="100%" height="100%" frameborder="0"></iframe>
            </div>
          </body>
        </html>
    """.trimIndent()
