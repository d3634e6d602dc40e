package com.sylavel.comments.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * Makes new state each call, starting at the default sort option (0, the first sort item, unless
 * given).
 */
internal class SelectedIndexState(private val defaultSortingIndex: Int = 0) :
    () -> MutableIntState {
    override fun invoke(): MutableIntState = mutableIntStateOf(defaultSortingIndex)
}
