package com.sylavel.liveblog.viewmodels

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import com.sylavel.liveblog.util.CustomWebContentHelper
import com.sylavel.liveblog.util.CustomWebViewManager
import com.sylavel.liveblog.util.WebViewCacheMap
import timber.log.Timber

/**
 * A view model for managing and caching web views specifically for Twitter content.
 *
 * This view model handles the creation, caching, and reuse of web views for
 * displaying Twitter content. It caches web views based on unique IDs and generates
 * the required web content for Twitter posts (tweets).
 *
 * ## Key Features
 * - Generates HTML content for Twitter embeds.
 * - Caches web views for reuse.
 * - Automatically cleans up cached web views when the view model is cleared.
 *
 * ## Integration
 * This class works with the `CustomWebViewManager` and `WebViewCacheMap`
 * for web view handling.
 */
class TwitterWebViewViewModel : ViewModel() {

    private val _cacheWebViewMap = WebViewCacheMap(10)

    override fun onCleared() {
        clear()
        super.onCleared()
    }

    private fun clear() {
        val keys = _cacheWebViewMap.keys.toSet()
        synchronized(_cacheWebViewMap) {
            keys.forEach { key ->
                Timber.d("TwitterWebViewModel disposal customwebview: $key")
                _cacheWebViewMap.remove(key)
            }
        }
    }

    /**
     * Retrieves or creates a `FrameLayout` containing a web view to display Twitter content.
     *
     * This method checks if a web view already exists in the cache. If not, it generates
     * the required HTML content for the Twitter embed, creates a new web view, and stores
     * it in the cache.
     *
     * @param context The Android context used to create the web view.
     * @param itemId A unique identifier for the Twitter content.
     * @param content The Twitter content.
     * @param shouldDisplayInDarkMode Indicates whether the web content should be styled for dark mode.
     * @return A `FrameLayout` containing the web view.
     */
    fun getTwitterWebViewContainer(
        context: Context,
        itemId: String,
        content: String,
        shouldDisplayInDarkMode: Boolean
    ): FrameLayout? {
        val cacheKey = "$itemId|$shouldDisplayInDarkMode|${content.hashCode()}"
        var webViewLayoutContainer = _cacheWebViewMap[cacheKey] as FrameLayout?
        if (webViewLayoutContainer == null) {
            val tempLink =
                CustomWebContentHelper.generateTwitterHTML(content, shouldDisplayInDarkMode)
            _cacheWebViewMap.put(cacheKey, CustomWebViewManager.createTwitterWebView(context, tempLink))
            webViewLayoutContainer = _cacheWebViewMap[cacheKey] as FrameLayout?
        }
        return webViewLayoutContainer
    }

}
