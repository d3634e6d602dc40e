package com.sylavel.liveblog.viewmodels

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import com.sylavel.liveblog.util.CustomWebContentHelper
import com.sylavel.liveblog.util.CustomWebViewManager
import com.sylavel.liveblog.util.WebViewCacheMap
import timber.log.Timber

/**
 * A view model for managing and caching web views for ETembed content.
 *
 * This view model handles the creation, caching, and reuse of web views.
 *
 * ## Purpose
 * - Provides rendering of HTML/iframe content in web views.
 * - Reuses web views through caching.
 *
 * ## Usage
 * Use this view model to fetch or create web views dynamically based on identifiers or content. It
 * communicates with `CustomWebViewManager` for web view creation.
 *
 * ## Example
 * ```kotlin
 * val eTembedViewModel = ETembedWebViewViewModel()
 * val webView = eTembedViewModel.getOrCreateNewCustomWebView(
 *     id = "unique_id",
 *     context = this,
 *     htmlContent = "<html><body>Content</body></html>",
 *     baseUrl = "https://example.com",
 *     isRawHtml = true
 * )
 * ```
 */
class ETembedWebViewViewModel : ViewModel() {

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
     * Retrieves or creates a new web view for rendering ETembed content.
     *
     * @param id A unique identifier for the web view.
     * @param context The Android context used to create the web view.
     * @param htmlContent The HTML or iframe content to be rendered.
     * @param baseUrl An optional base URL for resolving relative content URLs.
     * @param isRawHtml Indicates whether the given content is raw HTML and non-html(publish link or any other link).
     * @param isResponsive Indicates whether the web view should be responsive.
     * @param isInline Whether the web view should display content inline or in fullscreen.
     * @param function An optional callback with additional parameters for configuring the web view.
     * @return A FrameLayout containing the web view.
     */
    fun getOrCreateNewCustomWebView(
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
