package com.sylavel.comments.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow

@Composable
internal fun LazyListState.OnBottomReached(
    loadMore: () -> Unit
) {
    // Buffer implemented to pre-load the list
    val shouldLoadMore = remember {
        // An empty visible list counts as true, so loading also starts when nothing is laid out
        // yet.
        derivedStateOf {
            // Get index of last visible item
            // Assume if last item is null we don't have anything to render
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
                ?: return@derivedStateOf true

            // Instead of taking lastVisibleItem.index as is (this is our current visible item)
            // we compare it against an offset to calculate when the list can be reloaded
            lastVisibleItem.index >= layoutInfo.totalItemsCount - 3
        }
    }

    // The key is the remembered State, so this effect starts only once.
    LaunchedEffect(shouldLoadMore) {
        // snapshotFlow skips repeated equal values, so loadMore runs once per false-to-true
        // change, for example at index 17 of 20.
        snapshotFlow { shouldLoadMore.value }
            .collect {
                if (it) {
                    loadMore()
                }
            }
    }
}
