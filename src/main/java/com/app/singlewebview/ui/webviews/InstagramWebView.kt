/*
 * Renders an Instagram embed by wrapping the URL in an iframe, turning that into an HTML page with
 * CustomWebContentHelper, and showing the WebView that CustomWebViewManager builds for it.
 */
package com.app.singlewebview.ui.webviews

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.app.singlewebview.ui.util.CustomWebContentHelper
import com.app.singlewebview.ui.util.CustomWebViewManager

@Composable
fun InstagramWebView(
    modifier: Modifier = Modifier,
    embedUrl: String
) {
    // Double quotes in embedUrl become &quot; so the URL cannot close the src attribute early.
    val embedCode = "<iframe " +
            "src=\"${embedUrl.replace("\"", "&quot;")}\" " +
            "width=\"100%\" " +
            "style=\"border: 1px solid lightgray;\"></iframe>"

    val html = CustomWebContentHelper.generateInstagramHTML(embedCode, false)

    Box(modifier = modifier) {
        // This call runs on every recomposition of the Box, and the factory first detaches the
        // view from any earlier parent, since Android throws when adding a View that already has
        // one.
        val customWebView = CustomWebViewManager.createInstagramWebView(
            LocalContext.current,
            html,
            null
        )

        // Render the WebView in the AndroidView composable
        AndroidView(factory = {
            if (customWebView.parent != null) {
                (customWebView.parent as ViewGroup).removeView(customWebView)
            }
            customWebView
        })
    }
}
