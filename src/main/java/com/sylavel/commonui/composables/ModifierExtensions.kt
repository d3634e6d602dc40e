package com.sylavel.commonui.composables

import androidx.compose.ui.Modifier

/**
 * Applies ifTrue when condition holds, else ifFalse, keeping one modifier chain.
 */
fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: Modifier.() -> Modifier
): Modifier = if (condition) ifTrue() else ifFalse()
