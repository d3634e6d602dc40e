/*
 * Callback that closes the sort dropdown by setting the shared expanded state to false.
 */
package com.sylavel.comments.ui

import androidx.compose.runtime.MutableState

internal class CollapseSortMenu(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
