/*
 * Draws a full-width strip in the background colour, covered by a 24dp fill block with 16dp
 * rounded top corners, so the background shows only at the two top corners. The fill defaults to
 * the live-blog design token's surface colour from the current composition.
 */
package com.sylavel.skynews.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.sylavel.liveblog.ui.design.LocalLiveBlogDesignToken

@Composable
fun TopRoundedCornerSpaceFiller(
    backgroundColor: Color = Color.Black,
    fillColor: Color = LocalLiveBlogDesignToken.current.surfaceColor,
) {
    Box(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // clip comes before background, so the fill is painted inside the rounded shape; the other
        // way round, the corners would stay square.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .fillMaxWidth()
                .height(24.dp)
                .background(fillColor)
        )
    }
}
