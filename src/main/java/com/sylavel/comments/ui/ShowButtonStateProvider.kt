/*
 * Supplies a factory function that returns a new Boolean state, starting at false, on every call.
 */
package com.sylavel.comments.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ShowButtonStateProvider : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
