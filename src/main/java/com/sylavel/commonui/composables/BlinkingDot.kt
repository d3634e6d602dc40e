/*
 * Draws a pulsing dot that grows from nothing to full size while fading slightly. One infinite
 * transition drives both size and alpha with the same tween length, so they stay in step, and each
 * cycle restarts from a zero-size, fully opaque dot instead of reversing.
 */
package com.sylavel.commonui.composables

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun BlinkingDot(
    dotSize: Dp,
    modifier: Modifier = Modifier,
    animationSpeed: Int = 1300,
    dotColor: Color = Color.White
) {
    val infiniteTransition = rememberInfiniteTransition()
    // Grows the inner dot from 0.dp to dotSize over animationSpeed milliseconds; with the default
    // 1300 it reaches full size after 1.3 s, then jumps back to 0.
    val size by infiniteTransition.animateValue(
        initialValue = 0.dp,
        targetValue = dotSize,
        typeConverter = Dp.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(animationSpeed),
            repeatMode = RepeatMode.Restart
        )
    )
    // Fades to 70% opacity over the same duration, so the dot is dimmest when largest.
    val alpha by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.7f,
        animationSpec = infiniteRepeatable(
            animation = tween(animationSpeed),
            repeatMode = RepeatMode.Restart
        )
    )
    // The outer box keeps a fixed dotSize so the layout does not shift while the inner dot grows
    // from the centre.
    Box(
        modifier = modifier.size(dotSize),
        contentAlignment = Alignment.Center,
    ) {
        // A 100 percent corner radius keeps the background round at every size.
        Box(
            Modifier
                .alpha(alpha)
                .background(
                    color = dotColor,
                    shape = RoundedCornerShape(100)
                )
                .size(size)
        )
    }
}
