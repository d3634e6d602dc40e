/*
 * Gives the list state's first visible item index as a no-argument function, read again on every
 * call.
 */
package com.sylavel.liveblog.ui

import androidx.compose.foundation.lazy.LazyListState

internal class FirstVisibleItemIndex(private val state: LazyListState) : () -> Int {
    override fun invoke(): Int {
        return state.firstVisibleItemIndex
    }
}
