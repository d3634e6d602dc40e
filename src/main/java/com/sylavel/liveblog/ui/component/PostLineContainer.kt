package com.sylavel.liveblog.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

@Composable
public fun PostLineContainer(
    modifier: Modifier = Modifier,
    contentTopPadding: Dp = 8.dp,
    contentBottomPadding: Dp = 8.dp,
    enableTopFadeEffectInHighlightLine: Boolean = false,
    enableBottomFadeEffectInHighlightLine: Boolean = false,
    lineColor: Color = Color.Gray,
    content: @Composable BoxScope.() -> Unit,
) {
    ConstraintLayout(
        modifier,
    ) {
        val (lineRef, contentRef) = createRefs()
        // The line fades into the surface color at an end when the matching fade effect is enabled.
        val topColor =
            if (enableTopFadeEffectInHighlightLine) {
                MaterialTheme.colorScheme.surface
            } else {
                lineColor
            }
        val bottomColor =
            if (enableBottomFadeEffectInHighlightLine) {
                MaterialTheme.colorScheme.surface
            } else {
                lineColor
            }
        Box(
            Modifier
                .width(1.dp)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(topColor, lineColor, bottomColor),
                    ),
                )
                .constrainAs(lineRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start, 8.dp)
                    // The line spans the whole space between parent top and bottom.
                    height = Dimension.fillToConstraints
                },
        )

        Box(
            Modifier
                .constrainAs(contentRef) {
                    // Top padding is a constraint margin, while bottom padding is inner padding on
                    // the box, so both add to the container's height.
                    top.linkTo(parent.top, contentTopPadding)
                    start.linkTo(lineRef.end, 20.dp)
                    end.linkTo(parent.end)
                    // Content gets the width left between the line's gap and the parent end.
                    width = Dimension.fillToConstraints
                }
                .padding(bottom = contentBottomPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // Content runs in this box's scope, so it can use Box alignment modifiers.
            content.invoke(this)
        }
    }
}
