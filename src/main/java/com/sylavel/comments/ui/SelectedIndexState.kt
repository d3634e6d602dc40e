package com.sylavel.comments.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * Makes new state each call, starting at the default sort option.
 */
internal class SelectedIndexState(private val defaultSortingIndex: Int) :
    () -> MutableIntState {
    override fun invoke(): MutableIntState = mutableIntStateOf(defaultSortingIndex)
}
