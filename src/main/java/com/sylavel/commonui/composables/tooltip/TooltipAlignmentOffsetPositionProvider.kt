package com.sylavel.commonui.composables.tooltip

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Places the popup at alignment of the anchor shifted by offset, kept inside the window
 * horizontally, and reports through onCoordinate the x of positionX (the anchor's centre in the
 * window) measured from the bubble's left edge, which lies horizontalPadding inside the popup.
 */
class TooltipAlignmentOffsetPositionProvider(
    private val alignment: Alignment,
    private val offset: IntOffset,
    private val positionX: Float,
    private val horizontalPadding: Float,
    private val onCoordinate: (Float) -> Unit
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val anchorAlignmentPoint = alignment.align(IntSize.Zero, anchorBounds.size, layoutDirection)
        val popupAlignmentPoint = -alignment.align(IntSize.Zero, popupContentSize, layoutDirection)
        val position = anchorBounds.topLeft + anchorAlignmentPoint + popupAlignmentPoint + offset
        val x = position.x.coerceIn(0, (windowSize.width - popupContentSize.width).coerceAtLeast(0))
        onCoordinate(positionX - x - horizontalPadding)
        return IntOffset(x, position.y)
    }
}
