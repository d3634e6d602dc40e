/*
 * Embeds a ready-made FrameLayout, such as the containers CustomWebViewManager returns, in
 * Compose, centred inside a full-width box that wraps its height.
 */
package com.sylavel.liveblog.ui.webview

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
internal fun CustomWebView(modifier: Modifier = Modifier, webViewContainer: FrameLayout) {
    Box(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        // A View can have only one parent, so the container is detached from any earlier parent
        // before AndroidView adopts it; otherwise adding it would throw IllegalStateException.
        AndroidView(
            factory = { context ->
                if (webViewContainer.parent != null){
                    (webViewContainer.parent  as ViewGroup).removeView(webViewContainer)
                }
                webViewContainer
            }
        )
    }
}
