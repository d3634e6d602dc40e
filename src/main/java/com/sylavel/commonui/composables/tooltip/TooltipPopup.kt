/*
 * Shows a tooltip bubble next to an anchor composable: tapping the anchor toggles a popup, and the
 * anchor's window bounds decide whether the bubble goes above or below it. The outer TooltipPopup
 * owns the shown flag and a TooltipPopupPosition. calculateTooltipPopupPosition refreshes that
 * position each time the anchor is laid out, and the outer overload passes it to the inner
 * TooltipPopup overload. The inner overload turns it into a popup offset and alignment, and the
 * onCoordinate callback of TooltipAlignmentOffsetPositionProvider supplies the x used as
 * arrowPositionX. BubbleLayout then draws the bubble with a triangular arrow at that x, on its top
 * or bottom edge.
 */
package com.sylavel.commonui.composables.tooltip

import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlin.math.roundToInt

/**
 * Owns the tooltip state. The requester composable must apply the Modifier it is given, or it gets
 * neither the click that toggles the tooltip nor the position updates.
 */
@Composable
fun TooltipPopup(
    modifier: Modifier = Modifier,
    requesterView: @Composable (Modifier) -> Unit,
    tooltipContent: @Composable () -> Unit,
    horizontalPadding: Dp = 16.dp,
    backgroundColor: Color = MaterialTheme.colorScheme.background
) {
    var isShowTooltip by remember {
        mutableStateOf(false)
    }

    // Holds the default position until the requester has been laid out, and is replaced on each
    // layout pass after that.
    var position: TooltipPopupPosition by remember {
        mutableStateOf(TooltipPopupPosition())
    }

    // The root view supplies the visible display frame that calculateTooltipPopupPosition measures
    // the anchor against.
    val rootView = LocalView.current.rootView

    if (isShowTooltip) {
        // onDismissRequest only runs while the popup is composed, so toggling here sets the flag
        // back to false.
        TooltipPopup(
            onDismissRequest = { isShowTooltip = !isShowTooltip },
            position = position,
            backgroundColor = backgroundColor,
            horizontalPadding = horizontalPadding,
            content = tooltipContent
        )
    }

    requesterView(
        modifier
            .noRippleClickable {
                isShowTooltip = !isShowTooltip
            }
            .onGloballyPositioned {
                // Runs on every layout pass of the requester, so when the anchor moves or resizes,
                // the tooltip position follows it.
                position = rootView.calculateTooltipPopupPosition(it)
            }
    )
}

/**
 * Draws a triangle behind its content. With TopCenter the triangle sits on the top edge and points
 * up; with any other alignment it sits on the bottom edge and points down.
 */
@Composable
fun BubbleLayout(
    modifier: Modifier = Modifier,
    alignment: TooltipAlignment = TooltipAlignment.TopCenter,
    arrowHeight: Dp,
    arrowPositionX: Float,
    color: Color,
    content: @Composable () -> Unit
) {
    val arrowHeightPx = with(LocalDensity.current) { arrowHeight.toPx() }
    Box(
        modifier = modifier.drawBehind {
            // An arrowPositionX of zero or less draws no arrow at all.
            if (arrowPositionX > 0f) {
                // The arrow is a triangle whose half-width equals its height
                val path = Path()
                if (alignment == TooltipAlignment.TopCenter) {
                    // Example with arrowPositionX 50 and arrowHeightPx 8: the points are (50,0),
                    // (42,0), (50,-8), (58,0), so the tip reaches 8px above the box.
                    val arrowPosition =
                        Offset(arrowPositionX, 0f)
                    path.moveTo(arrowPosition.x, arrowPosition.y)
                    path.lineTo(
                        arrowPosition.x - (arrowHeightPx),
                        arrowPosition.y
                    )
                    path.lineTo(
                        arrowPosition.x,
                        arrowPosition.y - arrowHeightPx
                    )
                    path.lineTo(
                        arrowPosition.x + (arrowHeightPx),
                        arrowPosition.y
                    )
                    path.lineTo(
                        arrowPosition.x,
                        arrowPosition.y
                    )
                } else {
                    // Mirrors the top case at the box's bottom edge, with the tip at size.height +
                    // arrowHeightPx.
                    val arrowPosition =
                        Offset(arrowPositionX, size.height)
                    path.moveTo(arrowPosition.x, arrowPosition.y)
                    path.lineTo(
                        arrowPosition.x + (arrowHeightPx),
                        arrowPosition.y
                    )
                    path.lineTo(
                        arrowPosition.x,
                        arrowPosition.y + arrowHeightPx
                    )
                    path.lineTo(
                        arrowPosition.x - (arrowHeightPx),
                        arrowPosition.y
                    )
                    path.lineTo(
                        arrowPosition.x,
                        arrowPosition.y
                    )
                }
                drawPath(
                    path,
                    color
                )
                path.close()
            }
        },
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

/**
 * Places a Popup relative to the anchor described by position and shows content inside a
 * BubbleLayout that carries the same background colour for its arrow.
 */
@Composable
fun TooltipPopup(
    position: TooltipPopupPosition,
    backgroundShape: Shape = androidx.compose.material.MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colorScheme.background,
    arrowHeight: Dp = 4.dp,
    horizontalPadding: Dp = 16.dp,
    onDismissRequest: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    val horizontalPaddingPx = with(LocalDensity.current) { horizontalPadding.toPx() }

    // remember has no key, so a new position does not reset this value; after the first frame it
    // changes only through onCoordinate.
    var arrowPositionX by remember {
        mutableStateOf(position.centerPositionX)
    }

    // Leaves room between the anchor and the popup for the arrow
    val offsetPadding = with(LocalDensity.current) {
        (arrowHeight.toPx())
            .roundToInt() * 3
    }

    // Stays TopCenter for any alignment other than BottomCenter; the when below sets it as a side
    // effect while choosing the offset.
    var alignment = Alignment.TopCenter

    // Example: arrowHeight 4dp at density 2.5 gives 10px, so offsetPadding is 30, and a TopCenter
    // offset y of 120 becomes 150.
    val offset = when (position.alignment) {
        TooltipAlignment.TopCenter -> {
            alignment = Alignment.TopCenter
            position.offset.copy(y = offsetPadding + position.offset.y)
        }
        TooltipAlignment.BottomCenter -> {
            alignment = Alignment.BottomCenter
            position.offset.copy(y = position.offset.y - offsetPadding)
        }
        else -> {
            position.offset
        }
    }

    // The position provider is rebuilt only when alignment or offset changes. dismissOnBackPress
    // is false, so the back key does not close the popup.
    Popup(
        popupPositionProvider = remember(alignment, offset) {
            TooltipAlignmentOffsetPositionProvider(
                alignment = alignment,
                offset = offset,
                positionX = position.centerPositionX,
                horizontalPadding = horizontalPaddingPx,
                onCoordinate = {
                    arrowPositionX = it
                },
            )
        },
        properties = PopupProperties(dismissOnBackPress = false),
        onDismissRequest = onDismissRequest,
        content = {
            BubbleLayout(
                modifier = Modifier
                    .padding(horizontal = horizontalPadding)
                    .background(backgroundColor, backgroundShape),
                alignment = position.alignment,
                arrowHeight = arrowHeight,
                arrowPositionX = arrowPositionX,
                color = backgroundColor,
                content = content
            )
        }
    )
}

/**
 * Returns the default TooltipPopupPosition when coordinates are null. Otherwise it compares the
 * room above and below the anchor inside the visible display frame and picks the side with more
 * room; on a tie it picks BottomCenter.
 */
fun View.calculateTooltipPopupPosition(coordinates: LayoutCoordinates?): TooltipPopupPosition {
    return coordinates?.let {
        val rect = Rect()
        getWindowVisibleDisplayFrame(rect)
        val windowRect = it.boundsInWindow()
        val topAvailable = windowRect.top - rect.top
        val bottomAvailable = rect.bottom - rect.top - windowRect.bottom
        // Horizontal centre of the anchor in window coordinates. centerX is that centre relative
        // to the frame's centre, so an anchor spanning 100..300 in a 0..1080 frame gives 200 and
        // -340.
        val realCenterX =
            (windowRect.right - (windowRect.right - windowRect.left) / 2)
        val centerX = realCenterX - rect.centerX()
        // Example: frame top 60 and bottom 2000, anchor top 300 and bottom 400, give topAvailable
        // 240 and bottomAvailable 1540, so TopCenter is chosen.
        if (topAvailable < bottomAvailable) {
            // Offset y is one anchor height down, with the arrow on the bubble's top edge pointing
            // up at the anchor.
            TooltipPopupPosition(
                offset = IntOffset(centerX.toInt(), it.size.height),
                alignment = TooltipAlignment.TopCenter,
                centerPositionX = realCenterX,
            )
        } else {
            // Negates the anchor height, so the offset moves up, and the arrow is drawn on the
            // bubble's bottom edge.
            TooltipPopupPosition(
                offset = IntOffset(centerX.toInt(), -it.size.height),
                alignment = TooltipAlignment.BottomCenter,
                centerPositionX = realCenterX,
            )
        }
    } ?: TooltipPopupPosition()
}

/**
 * composed gives each modified element its own remembered MutableInteractionSource, and indication
 * null drops the ripple while the click still fires.
 */
fun Modifier.noRippleClickable(
    onClick: () -> Unit,
): Modifier = composed {
    clickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() }
    ) {
        onClick()
    }
}
