package com.app.singlewebview.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.app.singlewebview.ui.util.WebViewCacheMap

class CustomWebViewViewModel : ViewModel() {

    // Cache for reusable WebViews
    private val _cacheWebViewMap = WebViewCacheMap(10)

    // Storage for custom WebView instances
    private var customWebViewMap = WebViewCacheMap(15)

    override fun onCleared() {
        clear()
        super.onCleared()
    }

    /**
     * Only the reusable cache is emptied here. Each snapshotted key is removed while holding the
     * map's own lock.
     */
    private fun clear() {
        // Copy the keys first so the map can be modified while iterating
        val keysToRemove = _cacheWebViewMap.keys.toSet()
        synchronized(_cacheWebViewMap) {
            keysToRemove.forEach {
                _cacheWebViewMap.remove(it)
            }
        }
    }

}
