package com.sylavel.liveblog.viewmodels

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import com.sylavel.liveblog.util.CustomWebContentHelper
import com.sylavel.liveblog.util.CustomWebViewManager
import com.sylavel.liveblog.util.WebViewCacheMap
import timber.log.Timber

/**
 * A view model for managing and caching web views.
 *
 * This class is responsible for creating, storing, and reusing web views.
 * It utilizes a custom cache implementation (`WebViewCacheMap`) to store web views keyed by unique identifiers.
 *
 * ## Usage
 * Use this view model to fetch or create web views dynamically based on specific parameters like content, identifiers,
 * and rendering options. The view model provides functions for creating web views and automatically handles their caching.
 */
class BasicWebViewViewModel: ViewModel() {

    private val _cacheWebViewMap = WebViewCacheMap(10)

    override fun onCleared() {
        clear()
        super.onCleared()
    }

    private fun clear() {
        val keys = _cacheWebViewMap.keys.toSet()
        synchronized(_cacheWebViewMap) {
            keys.forEach { key ->
                Timber.d("CustomWebViewModel disposal customwebview: $key")
                _cacheWebViewMap.remove(key)
            }
        }
    }

    /**
     * Retrieves or creates a `FrameLayout` containing a web view for the specified content.
     *
     * This method processes the provided HTML content (if needed) and uses a custom manager to create
     * a web view. The web view is cached for future use.
     *
     * @param id A unique identifier for the web view.
     * @param context The Android context used to create the web view.
     * @param htmlContent The HTML content to load into the web view.
     * @param baseUrl An optional base URL.
     * @param isRawHtml Indicates whether the given content is raw HTML or non-html.
     * @param isResponsive Whether the web view should be responsive.
     * @param isInline Whether the web view should display content inline.
     * @param function An optional callback for additional configuration.
     * @return A `FrameLayout` containing the web view.
     */
    fun getBasicWebView(
        id: String,
        context: Context, htmlContent: String, baseUrl: String?, isRawHtml: Boolean,
        isResponsive: Boolean = true, isInline: Boolean = false, function: ((Any?) -> Unit?)? = null
    ): FrameLayout? {

        var webViewLayoutContainer = _cacheWebViewMap[id] as FrameLayout?
        if (webViewLayoutContainer == null) {
            val tempLink = if (isRawHtml) {
                htmlContent
            } else {
                CustomWebContentHelper.handleIframe(htmlContent)
            }
            webViewLayoutContainer = CustomWebViewManager.createCustomWebView(
                context,
                tempLink ?: htmlContent,
                baseUrl,
                isRawHtml,
                isResponsive,
                isInline,
                htmlContent.contains("<iframe"),
                adjustForSwipe = { function?.invoke(it) }
            )
            _cacheWebViewMap.put(id, webViewLayoutContainer)
        }
        return webViewLayoutContainer
    }

}
