package com.sylavel.comments.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object SortingTitleState : () -> MutableState<String> {
    /**
     * Each call creates fresh state. The title must match items[0], because the index starts at 0.
     */
    override fun invoke(): MutableState<String> = mutableStateOf("Sort : Newest")
}
