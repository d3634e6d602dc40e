package com.sylavel.liveblog.viewmodels

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import com.sylavel.liveblog.util.CustomWebContentHelper
import com.sylavel.liveblog.util.CustomWebViewManager
import com.sylavel.liveblog.util.WebViewCacheMap
import timber.log.Timber

/**
 * A view model for managing and caching web views specifically for Instagram content.
 *
 * This view model handles Instagram content rendering, caching, and reuse within a WebView.
 * It processes Instagram HTML content and uses a caching mechanism to manage web views.
 *
 * ## Key Features
 * - Processes Instagram content (e.g., adjusting styling for dark mode).
 * - Caches web views for reuse.
 * - Handles the creation of WebView instances configured for Instagram content.
 *
 * ## Integration
 * Use the `getInstagramWebViewContainer` method to fetch or create a web view for Instagram content.
 * The view model automatically handles caching and provides the web view container as a `FrameLayout`.
 */
class InstagramWebViewViewModel : ViewModel() {

    private val _cacheWebViewMap = WebViewCacheMap(10)

    override fun onCleared() {
        clear()
        super.onCleared()
    }

    private fun clear() {
        val keys = _cacheWebViewMap.keys.toSet()
        synchronized(_cacheWebViewMap) {
            keys.forEach { key ->
                Timber.d("InstagramWebViewViewModel disposal customwebview: $key")
                _cacheWebViewMap.remove(key)
            }
        }
    }

    /**
     * Retrieves or creates a `FrameLayout` containing a web view to display Instagram content.
     *
     * @param context The Android context used to create the web view.
     * @param itemId A unique identifier for the Instagram content.
     * @param content The HTML content to be displayed in the web view.
     * @param shouldDisplayInDarkMode Indicates whether the web content should be styled for dark mode.
     * @return A `FrameLayout` containing the web view.
     */
    fun getInstagramWebViewContainer(
        context: Context,
        itemId: String,
        content: String,
        shouldDisplayInDarkMode: Boolean
    ): FrameLayout? {
        val cacheKey = "$itemId|$shouldDisplayInDarkMode|${content.hashCode()}"
        var webViewLayoutContainer = _cacheWebViewMap[cacheKey] as FrameLayout?
        if (webViewLayoutContainer == null) {
            val tempLink =
                CustomWebContentHelper.generateInstagramHTML(content, shouldDisplayInDarkMode)
            _cacheWebViewMap.put(cacheKey, CustomWebViewManager.createInstagramWebView(context, tempLink))
            webViewLayoutContainer = _cacheWebViewMap[cacheKey] as FrameLayout?
        }
        return webViewLayoutContainer
    }
}
