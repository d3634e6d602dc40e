/*
 * Draws one timeline-style highlight entry, where a bullet icon sits on a thin vertical line, the
 * post time sits to its right and the headline sits under the time. A separate helper picks a
 * horizontal content padding from the activity's window width class. Inside the entry, all four
 * children are placed by ConstraintLayout references. The bullet is pinned to the time row, and
 * the line is centred on the bullet, so moving the time text moves the whole group.
 */
package com.sylavel.liveblog.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.sylavel.liveblog.R
import com.sylavel.liveblog.findActivity

@Composable
fun KeyHighlightItem(
    modifier: Modifier = Modifier,
    postTime: String = "",
    headLine: String = "",
    keyHighlightItemId: String = "",
    textContentTopPadding: Dp = 8.dp,
    textContentBottomPadding: Dp = 16.dp,
    paddingStart: Dp = 26.dp,
    paddingEnd: Dp = 26.dp,
    containerBackgroundColor: Color = Color.LightGray,
    @DrawableRes highlightBulletin: Int = R.drawable.ic_dot_rounded_filled,
    highlightBulletinTint: Color = MaterialTheme.colorScheme.primary,
    timeTextStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    highlightTextStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    startHighlightLineFromBulletin: Boolean = false,
    enableFadeEffectInHighlightLine: Boolean = false,
    highlightLineColor: Color = Color.Gray
) {
    // Padding comes before background, so the colour fills only the inset area and the start and
    // end padding stay outside the container colour.
    ConstraintLayout(
        modifier = modifier
            .padding(
                start = paddingStart,
                end = paddingEnd
            )
            .background(containerBackgroundColor)
    ) {
        // Each of the four references is bound to one child through constrainAs, and a child's
        // links may point at siblings declared after it.
        val (timeItem, headlineItem, bulletin, highlightLine) = createRefs()

        // Vertical line; optionally fades out into the surface color
        Box(
            modifier = Modifier
                .width(1.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            highlightLineColor,
                            if (enableFadeEffectInHighlightLine)
                                MaterialTheme.colorScheme.surface
                            else
                                highlightLineColor
                        )
                    )
                )
                .constrainAs(highlightLine) {
                    // When true, the line begins 8dp below the bullet's top edge instead of at the
                    // container top, so nothing is drawn above the bullet.
                    if (startHighlightLineFromBulletin)
                        top.linkTo(bulletin.top, margin = 8.dp)
                    else
                        top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // Linking both start and end to the bullet's edges centres the 1dp line
                    // horizontally under the icon.
                    start.linkTo(bulletin.start)
                    end.linkTo(bulletin.end)
                    // The height stretches from the chosen top anchor to the parent bottom, so the
                    // line grows as the headline wraps onto more lines.
                    height = Dimension.fillToConstraints
                },
        )

        Icon(
            painter = painterResource(id = highlightBulletin),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(bulletin) {
                    // Linking both top and bottom to the time text centres the bullet vertically
                    // on the time row.
                    start.linkTo(parent.start, margin = 11.dp)
                    top.linkTo(timeItem.top)
                    bottom.linkTo(timeItem.bottom)
                },
            tint = highlightBulletinTint
        )

        Text(
            text = postTime,
            modifier = Modifier
                .constrainAs(timeItem) {
                    // This margin on the first row shifts the time, the bullet and a
                    // bullet-anchored line down together.
                    top.linkTo(parent.top, margin = textContentTopPadding)
                    start.linkTo(bulletin.end, margin = 12.dp)
                    end.linkTo(parent.end)
                    // The text takes the space between its start anchor and the parent end, so
                    // long text wraps instead of running past the edge.
                    width = Dimension.fillToConstraints
                },
            style = timeTextStyle
        )

        Text(
            text = headLine,
            modifier = Modifier
                .constrainAs(headlineItem) {
                    // With an empty headline, both the 8dp gap here and the bottom padding below
                    // become 0dp, so the row collapses and the entry ends at the time text.
                    top.linkTo(timeItem.bottom, margin = if (headLine.isEmpty()) 0.dp else 8.dp)
                    start.linkTo(timeItem.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .padding(
                    bottom = if (headLine.isEmpty()) 0.dp else textContentBottomPadding
                ),
            style = highlightTextStyle
        )
    }
}

@Composable
fun getLCDefaultHorizontalPadding(): Dp {
    // The size class is computed from the activity that is reached through the current composition
    // context.
    val wsc = calculateWindowSizeClass(LocalContext.current.findActivity())

    // For example, a Medium width gives 64dp, and any width class not listed falls back to the
    // Compact value of 24dp.
    val contentPadding = when (wsc.widthSizeClass) {
        WindowWidthSizeClass.Compact -> 24.dp
        WindowWidthSizeClass.Medium -> 64.dp
        WindowWidthSizeClass.Expanded -> 192.dp
        else -> 24.dp
    }
    return contentPadding
}
