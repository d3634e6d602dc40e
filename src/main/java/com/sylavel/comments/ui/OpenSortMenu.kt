package com.sylavel.comments.ui

import androidx.compose.runtime.MutableState

class OpenSortMenu(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Used as a plain () -> Unit callback that only expands the menu.
        expanded.value = true
    }
}
