/*
 * Builds and caches YouTube embed containers for the life of one ViewModel.
 * getYoutubeWebViewContainer generates embed HTML using the dark-mode flag, has
 * CustomWebViewManager build a FrameLayout from it, and keeps that container in a WebViewCacheMap.
 * onCleared removes every cached entry.
 */
package com.sylavel.liveblog.viewmodels

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import com.sylavel.liveblog.util.CustomWebContentHelper
import com.sylavel.liveblog.util.CustomWebViewManager
import com.sylavel.liveblog.util.WebViewCacheMap
import timber.log.Timber

class YouTubeWebViewViewModel : ViewModel() {

    private val _cacheWebViewMap = WebViewCacheMap(10)

    override fun onCleared() {
        clear()
        super.onCleared()
    }

    private fun clear() {
        // The keys are copied into a set first, so the removal loop walks that copy rather than
        // the map's own key view.
        val keys = _cacheWebViewMap.keys.toSet()
        synchronized(_cacheWebViewMap) {
            keys.forEach { key ->
                Timber.d("YouTubeWebViewModel disposal customwebview: $key")
                _cacheWebViewMap.remove(key)
            }
        }
    }

    fun getYoutubeWebViewContainer(
        context: Context,
        itemId: String,
        content: String,
        shouldDisplayInDarkMode: Boolean
    ): FrameLayout? {
        // Theme or content changes give a new key and a new view; for example, item "a" in dark
        // mode maps to "a|true|" followed by the content's hash.
        val cacheKey = "$itemId|$shouldDisplayInDarkMode|${content.hashCode()}"
        var webViewLayoutContainer = _cacheWebViewMap[cacheKey] as FrameLayout?
        if (webViewLayoutContainer == null) {
            val tempLink =
                CustomWebContentHelper.generateYoutubeEmbedHtml(content, shouldDisplayInDarkMode)
            _cacheWebViewMap.put(cacheKey, CustomWebViewManager.createWebViewForYoutubeEmbed(context, tempLink, shouldDisplayInDarkMode))
            webViewLayoutContainer = _cacheWebViewMap[cacheKey] as FrameLayout?
        }
        return webViewLayoutContainer
    }

}
