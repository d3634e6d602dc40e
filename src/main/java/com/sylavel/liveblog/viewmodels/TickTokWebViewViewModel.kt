/*
 * Builds and caches TikTok embed containers for the life of one ViewModel.
 * getTickTokWebViewContainer turns the content into embed HTML through CustomWebContentHelper, has
 * CustomWebViewManager build a FrameLayout from that HTML, and stores it in a WebViewCacheMap
 * under itemId. onCleared empties that cache before the ViewModel is torn down.
 */
package com.sylavel.liveblog.viewmodels

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import com.sylavel.liveblog.util.CustomWebContentHelper
import com.sylavel.liveblog.util.CustomWebViewManager
import com.sylavel.liveblog.util.WebViewCacheMap
import timber.log.Timber

class TickTokWebViewViewModel : ViewModel() {

    private val _cacheWebViewMap = WebViewCacheMap(10)

    override fun onCleared() {
        clear()
        super.onCleared()
    }

    private fun clear() {
        val keys = _cacheWebViewMap.keys.toSet()
        synchronized(_cacheWebViewMap) {
            keys.forEach { key ->
                Timber.d("TickTokWebViewViewModel disposal customwebview: $key")
                _cacheWebViewMap.remove(key)
            }
        }
    }

    fun getTickTokWebViewContainer(
        context: Context,
        itemId: String,
        content: String,
        shouldDisplayInDarkMode: Boolean
    ): FrameLayout? {
        // The cache key is itemId alone, so a later call with the same itemId returns the first
        // container even if its content differs.
        var webViewLayoutContainer = _cacheWebViewMap[itemId] as FrameLayout?
        if (webViewLayoutContainer == null) {
            val tempLink = CustomWebContentHelper.generateTikTokEmbedHtml(content)
            _cacheWebViewMap.put(itemId, CustomWebViewManager.createWebViewForTikTokEmbed(context, tempLink))
            webViewLayoutContainer = _cacheWebViewMap[itemId] as FrameLayout?
        }
        return webViewLayoutContainer
    }

}
