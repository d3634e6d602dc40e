/*
 * Supplies a fresh Compose state holding the reply button's starting label, "View more replies".
 */
package com.sylavel.comments.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ButtonTextState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("View more replies")
    }
}
