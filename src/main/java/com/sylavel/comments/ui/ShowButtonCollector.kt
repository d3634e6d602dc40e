package com.sylavel.comments.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class ShowButtonCollector(private val showButton: MutableState<Boolean>) : FlowCollector<Int> {
    // Shows the button once the first visible item index is past 2
    override suspend fun emit(value: Int) {
        // Index 3 or above shows the button; 0 to 2 hide it.
        showButton.value = value > 2
    }
}
