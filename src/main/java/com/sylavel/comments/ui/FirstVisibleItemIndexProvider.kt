/*
 * Wraps a LazyListState as a function that returns its current first visible item index.
 */
package com.sylavel.comments.ui

import androidx.compose.foundation.lazy.LazyListState

class FirstVisibleItemIndexProvider(private val listState: LazyListState) : () -> Int {
    override fun invoke(): Int {
        return listState.firstVisibleItemIndex
    }
}
