/*
 * Builds the starting sort title from the item at the selected index. The index is read only once,
 * and it must be within items.
 */
package com.sylavel.comments.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class SortingTitleState(
    private val items: List<String>,
    private val selectedIndex: MutableIntState
) : () -> MutableState<String> {
    override fun invoke(): MutableState<String> =
        mutableStateOf("Sort : ${items[selectedIndex.intValue]}")
}
