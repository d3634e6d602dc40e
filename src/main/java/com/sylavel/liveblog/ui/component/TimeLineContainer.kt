/*
 * Draws one entry of a vertical timeline with ConstraintLayout: a thin vertical line at the left
 * edge, a bullet icon beside the time text, optional pinned and highlighted labels at the top
 * right, and the caller's content below the time. The bullet is centred on the time text. The
 * content box hangs from the bottom of the time and starts at its left edge. The line stretches to
 * the parent's bottom, so entries stacked in a list read as one continuous line. Flags let the
 * line start at the bullet and fade into the surface colour at either end.
 */
package com.sylavel.liveblog.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.sylavel.liveblog.R

/**
 * The time value drives more than the text. When it is null or blank, the bullet turns invisible
 * and no labels are drawn, while the time Text still takes its slot with an empty string.
 */
@Composable
fun TimelineContainer(
    modifier: Modifier = Modifier,
    time: String? = null,
    contentTopPadding: Dp = 8.dp,
    contentBottomPadding: Dp = 8.dp,
    highlightBulletin: Int = R.drawable.ic_dot_rounded_filled,
    highlightBulletinTint: Color = MaterialTheme.colorScheme.secondary,
    timeTextStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    startHighlightLineFromBulletin: Boolean = false,
    enableBottomFadeEffectInHighlightLine: Boolean = false,
    enableTopFadeEffectInHighlightLine: Boolean = false,
    pinnedLabelText: String = "",
    highlightLabelText: String = "",
    labelBackgroundColor: Color = MaterialTheme.colorScheme.primary,
    labelShape: Shape = RoundedCornerShape(CornerSize(0.dp)),
    isPinned: Boolean = false,
    isHighlighted: Boolean = false,
    labelStyle: TextStyle = MaterialTheme.typography.labelMedium,
    lineColor: Color = Color.Gray,
    content: @Composable BoxScope.() -> Unit,
) {

    ConstraintLayout(modifier = modifier) {
        // The labelRow reference is only attached to a composable when the label condition further
        // down holds. Otherwise it stays unused.
        val (timeItem, contentBox, bulletin, highlightLine, labelRow) = createRefs()

        // The three gradient stops are spread evenly along the line. With both fade flags on, the
        // line goes surface, then lineColor at the middle, then surface, so it blends into the
        // background at both ends. With both flags off, all three stops are lineColor and the line
        // is flat.
        val topColor = if (enableTopFadeEffectInHighlightLine)
            MaterialTheme.colorScheme.surface
        else
            lineColor
        val bottomColor = if (enableBottomFadeEffectInHighlightLine)
            MaterialTheme.colorScheme.surface
        else
            lineColor

        Box(
            modifier = Modifier
                .width(1.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            topColor,
                            lineColor,
                            bottomColor
                        )
                    )
                )
                .constrainAs(highlightLine) {
                    // Linking to the bullet's top plus 8.dp makes the line appear to emerge from
                    // under the dot instead of running above it.
                    if (startHighlightLineFromBulletin) {
                        top.linkTo(bulletin.top, margin = 8.dp)
                    } else {
                        top.linkTo(parent.top)
                    }
                    bottom.linkTo(parent.bottom)
                    // This 8.dp start margin and the bullet's 0.5.dp start margin together fix
                    // where the line sits relative to the dot. Changing either one moves them
                    // apart.
                    start.linkTo(parent.start, margin = 8.dp)
                    // fillToConstraints makes the height follow the top and bottom links. The line
                    // therefore spans the whole entry, whose height is set mostly by the content.
                    height = Dimension.fillToConstraints
                }
        )

        // Alpha 0 hides the bullet but still measures it. The time text and content keep the same
        // start position whether or not a time is shown.
        Icon(
            modifier = Modifier
                .constrainAs(bulletin) {
                    start.linkTo(parent.start, margin = 0.5.dp)
                    top.linkTo(timeItem.top)
                    // Linking both the top and the bottom to the time text centres the bullet
                    // vertically on it.
                    bottom.linkTo(timeItem.bottom)
                }.alpha(if (time.isNullOrBlank()) 0f else 1f),
            painter = painterResource(id = highlightBulletin),
            contentDescription = null,
            tint = highlightBulletinTint,
        )

        Text(
            modifier = Modifier
                .constrainAs(timeItem) {
                    // contentTopPadding is used as a constraint margin, not as padding. The label
                    // row uses the same margin so both rows start at the same height.
                    top.linkTo(parent.top, margin = contentTopPadding)
                    start.linkTo(bulletin.end, 12.dp)
                    end.linkTo(parent.end)
                    // The time spans from 12.dp past the bullet to the parent end. The label row
                    // is placed over the right side of this span rather than pushing the text
                    // aside.
                    width = Dimension.fillToConstraints
                },
            text = time ?: "",
            style = timeTextStyle
        )

        // Labels need a visible time and at least one flag. A pinned but untimed entry shows no
        // label.
        if (!time.isNullOrBlank() && (isHighlighted || isPinned))
            Row(
                modifier = Modifier.constrainAs(labelRow) {
                    top.linkTo(parent.top, margin = contentTopPadding)
                    end.linkTo(parent.end, 12.dp)
                    width = Dimension.fillToConstraints
                },
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // The end padding comes before background, so the 4.dp gap sits outside the
                // coloured shape and separates it from a following highlighted label.
                if (isPinned) {
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(end = 4.dp)
                            .background(
                                color = labelBackgroundColor,
                                shape = labelShape
                            ),
                    ) {
                        Text(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(horizontal = 4.dp, vertical = 0.dp),
                            text = pinnedLabelText,
                            style = labelStyle
                        )
                    }
                }

                // When both flags are set, the pinned label is drawn first and the highlighted
                // label after it.
                if (isHighlighted) {
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .background(
                                color = labelBackgroundColor,
                                shape = labelShape
                            ),
                    ) {
                        Text(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(horizontal = 4.dp)
                                .background(
                                    color = labelBackgroundColor,
                                    shape = labelShape
                                ),
                            text = highlightLabelText,
                            style = labelStyle
                        )
                    }
                }
            }

        // content section of the bulletin body
        Box(
            modifier = Modifier
                .constrainAs(contentBox) {
                    // The content has no top margin below the time. It shares the time's start, so
                    // it is indented past the bullet like the time.
                    top.linkTo(timeItem.bottom)
                    start.linkTo(timeItem.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .padding(bottom = contentBottomPadding),
            content = content
        )
    }
}
