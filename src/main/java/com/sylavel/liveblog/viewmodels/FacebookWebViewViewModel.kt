package com.sylavel.liveblog.viewmodels

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import com.sylavel.liveblog.util.CustomWebContentHelper
import com.sylavel.liveblog.util.CustomWebViewManager
import com.sylavel.liveblog.util.WebViewCacheMap
import timber.log.Timber

/**
 * A view model for managing and caching web views specifically for Facebook content.
 *
 * This view model handles Facebook content rendering, caching, and reuse within a WebView.
 * The class provides methods for loading Facebook content dynamically while managing the web views.
 *
 * ## Purpose
 * - Enables loading/reuse of Facebook embedded content in web views.
 * - Caches web views for reuse.
 */
class FacebookWebViewViewModel : ViewModel() {

    private val _cacheWebViewMap = WebViewCacheMap(10)

    override fun onCleared() {
        clear()
        super.onCleared()
    }

    private fun clear() {
        val keys = _cacheWebViewMap.keys.toSet()
        synchronized(_cacheWebViewMap) {
            keys.forEach { key ->
                Timber.d("FacebookWebViewModel disposal customwebview: $key")
                _cacheWebViewMap.remove(key)
            }
        }
    }

    /**
     * Retrieves or creates a `FrameLayout` containing a web view to display Facebook content.
     *
     * @param context The Android context used to create the web view.
     * @param itemId A unique identifier for the Facebook content.
     * @param content The HTML or link content to be displayed in the web view.
     * @param isRawHtml Indicates whether the provided content is raw HTML and non-html(publish link or any other link).
     * @param isDarkMode Indicates whether the web content should be styled for dark mode.
     * @param webMinHeight The minimum height for the web view container.
     * @return A `FrameLayout` containing the web view.
     */
    fun getFacebookWebViewContainer(
        context: Context, itemId: String, content: String, isRawHtml: Boolean,
        isDarkMode: Boolean, webMinHeight: Int
    ): FrameLayout? {

        val cacheKey = "$itemId|$isDarkMode|${content.hashCode()}"
        var webViewLayoutContainer = _cacheWebViewMap[cacheKey] as FrameLayout?
        if (webViewLayoutContainer == null) {
            val tempLink = CustomWebContentHelper.generateWebContent(content, isDarkMode)
            _cacheWebViewMap.put(
                cacheKey,
                CustomWebViewManager.createFacebookWebView(
                    context,
                    webMinHeight,
                    tempLink,
                    "https://www.facebook.com", loadUrl = false,
                    false, content.contains("<iframe")
                )
            )
            webViewLayoutContainer = _cacheWebViewMap[cacheKey] as FrameLayout?
        }
        return webViewLayoutContainer
    }

    companion object
}
