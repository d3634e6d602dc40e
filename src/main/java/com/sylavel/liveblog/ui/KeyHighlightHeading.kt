package com.sylavel.liveblog.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * A composable that displays a key highlight heading with a gradient background.
 *
 * This composable creates a prominent header with customizable text color, size, styling, and a linear gradient background.
 * It accepts optional parameters for colors, font styles and spacing.
 *
 * @param text The text content to display in the heading
 * @param modifier Optional Modifier to apply to the heading text
 * @param color Text color, defaults to Color.Unspecified
 * @param fontSize Text size in sp units, defaults to TextUnit.Unspecified
 * @param fontStyle Font style (normal/italic), optional
 * @param fontWeight Font weight (normal/bold etc), optional
 * @param fontFamily Font family for the text, optional
 * @param headingHeight Heading height, defaults to 50.dp; not applied to the layout
 * @param paddingStart Start padding for the heading, defaults to 26.dp
 * @param paddingEnd End padding for the heading, defaults to 26.dp
 * @param gradientStartColor Starting color for the gradient background, defaults to theme's primary color
 * @param gradientEndColor Ending color for the gradient background, defaults to theme's secondary color
 *
 * Example usage:
 * ```
 * KeyHighlightHeading(
 *     text = "Key Insight",
 *     color = Color.White,
 *     fontSize = 24.sp,
 *     fontWeight = FontWeight.Bold
 * )
 * ```
 */
@Composable
fun KeyHighlightHeading(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    headingHeight :Dp = 50.dp,
    paddingStart: Dp = 26.dp,
    paddingEnd: Dp = 26.dp,
    gradientStartColor : Color = MaterialTheme.colorScheme.primary,
    gradientEndColor : Color = MaterialTheme.colorScheme.secondary
) {
    
    // The padding comes before background, so the gradient is inset by paddingStart and paddingEnd
    // (26.dp each by default) instead of spanning the full width. Brush.linearGradient with no
    // offsets runs diagonally from top-left to bottom-right. The height wraps the text, so the
    // gradient is exactly one text block tall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = paddingStart, end = paddingEnd)
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(gradientStartColor, gradientEndColor)
                )
            ),
        contentAlignment = Alignment.TopStart

    ) {

        // The caller's modifier goes on the Text, not the Box, so it cannot resize or recolour the
        // gradient. align(CenterStart) overrides the Box's TopStart for this child. Because the
        // Box wraps the text's height, both place the text at the start edge.
        Text(
            text = text,
            modifier = modifier.align(Alignment.CenterStart),
            color = color,
            fontSize = fontSize,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily
        )
    }

}
