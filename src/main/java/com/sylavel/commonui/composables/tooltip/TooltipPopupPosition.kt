/*
 * Holds a popup offset, alignment and center X, defaulting to zero, TopCenter and 0f.
 */
package com.sylavel.commonui.composables.tooltip

import androidx.compose.ui.unit.IntOffset

data class TooltipPopupPosition(
    val offset: IntOffset = IntOffset(0, 0),
    val alignment: TooltipAlignment = TooltipAlignment.TopCenter,
    val centerPositionX: Float = 0f
)
