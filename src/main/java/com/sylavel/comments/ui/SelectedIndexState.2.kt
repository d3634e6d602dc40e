package com.sylavel.comments.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object SelectedIndexState : () -> MutableState<Int> {
    /**
     * Each call creates fresh state, starting at index 0, the first sort item.
     */
    override fun invoke(): MutableState<Int> = mutableStateOf(0)
}
