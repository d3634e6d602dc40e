/*
 * A ViewModel that owns a web view cache map and empties it when the ViewModel is cleared.
 */
package com.app.singlewebview.ui.viewmodels;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import java.util.Set;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.app.singlewebview.ui.util.WebViewCacheMap;

@StabilityInferred(parameters = 0)
public final class CommonTwitterWebViewViewModel extends ViewModel {
    private final WebViewCacheMap cache = new WebViewCacheMap(10);

    private final void clearCache() {
        // Snapshot the keys first so removal does not disturb the key set being iterated.
        Set set = CollectionsKt.toSet((Iterable) this.cache.keySet());
        // Removals run while holding the cache's own monitor, excluding other code that
        // synchronizes on it.
        synchronized (this.cache) {
            for (String s : (Set<String>) set) {
                this.cache.remove(s);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    protected void onCleared() {
        // Empties the cache before the superclass finishes clearing.
        clearCache();
        super.onCleared();
    }
}
