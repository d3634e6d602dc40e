/*
 * Displays a web page inside Compose by wrapping an AdvancedWebView in AndroidView, setting its
 * layout options and theming, attaching an optional touch listener and loading the URL. All setup
 * happens in the factory, which runs only when the view is created, so later changes to url or
 * onTouchListener are not applied to an existing view.
 */
package com.app.singlewebview.ui.webviews

import android.view.View
import android.webkit.WebSettings
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.viewinterop.AndroidView
import com.app.singlewebview.ui.AdvancedWebView
import com.app.singlewebview.ui.util.setupContentTheming

@Composable
fun GenericWebView(
    modifier: Modifier = Modifier,
    url: String,
    shouldOverrideUrlLoadingInDefaultWebClient: Boolean = false,
    onTouchListener: View.OnTouchListener? = null
) {
    // Size of the WebView as last laid out
    var webViewSize by remember { mutableStateOf(Size.Zero) }

    Box {
        AndroidView(
            factory = { context ->
                AdvancedWebView(context, shouldOverrideUrlLoadingInDefaultWebClient).apply {
                    // Wide viewport makes the page follow its own viewport meta width, and
                    // overview mode then zooms out so that width fits the screen.
                    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                    setupContentTheming()
                    // Left unset when null, so the WebView keeps its default touch handling.
                    onTouchListener?.let { setOnTouchListener(it) }
                    loadUrl(url)
                }
            },
            modifier = modifier
                .fillMaxSize()
                .onGloballyPositioned { coordinates: LayoutCoordinates ->
                    webViewSize = coordinates.size.toSize()
                }
        )
    }
}
