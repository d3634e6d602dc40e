/*
 * Callable object that closes the sort menu by clearing the shared expanded flag.
 */
package com.sylavel.comments.ui

import androidx.compose.runtime.MutableState

class CloseSortMenu(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
