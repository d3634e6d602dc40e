/*
 * Callback that opens the sort dropdown by setting the shared expanded state to true.
 */
package com.sylavel.comments.ui

import androidx.compose.runtime.MutableState

internal class ExpandSortMenu(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = true
    }
}
