/*
 * Renders a "live" kicker: a rounded coloured chip holding a pulsing dot and the uppercased kicker
 * text, optionally followed by a "last updated" label. LiveKicker builds the layout and reads
 * colours, font size and fonts from composition locals. BlinkingDot runs its own infinite
 * transition, so the dot keeps growing and fading for as long as it stays in composition.
 */
package com.sylavel.liveblog.ui.component

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sylavel.liveblog.R
import com.sylavel.liveblog.ui.design.LocalLiveBlogDesignToken
import com.sylavel.liveblog.ui.design.LocalLiveBlogFontSize
import timber.log.Timber

/**
 * The caller's modifier styles only the inner chip, not the outer row. When lastUpdateAt is null
 * or blank, only the chip is shown.
 */
@Composable
fun LiveKicker(
    text: String,
    lastUpdateAt: String?,
    modifier: Modifier = Modifier,
    kickerBackgroundColor: Color
) {

    // The outer row aligns to the top, so the update label centres itself vertically with its own
    // align modifier.
    Row(
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        // Padding comes before background, so the 24dp start inset and the other margins stay
        // outside the coloured chip.
        Row(
            modifier = modifier
                .padding(start = 24.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                .background(
                    color = kickerBackgroundColor,
                    shape = RoundedCornerShape(4.dp)
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // BlinkingDot applies size after this padding, so the slot is 16dp wide: the 8dp dot
            // plus 4dp on each side.
            BlinkingDot(8.dp, modifier = Modifier.padding(horizontal = 4.dp))

            Text(
                text = text.uppercase(),
                modifier = Modifier.padding(start = 0.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
                color = LocalLiveBlogDesignToken.current.liveKickerTextColor,
                fontSize = LocalLiveBlogFontSize.current.kickerFontSize,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
                fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary
            )
        }
        // isNullOrBlank smart-casts lastUpdateAt to non-null, which allows the lowercase call
        // below.
        if (!lastUpdateAt.isNullOrBlank()) {
            // This logs on every composition in which the label is shown.
            Timber.d("lastUpdateAt: $lastUpdateAt")
            // The resource text and the timestamp are joined with a space, and the timestamp is
            // lowercased, e.g. "10:45 AM" becomes "10:45 am".
            Text(
                text = stringResource(id = R.string.last_updated) + " " + lastUpdateAt.lowercase(),
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .align(Alignment.CenterVertically),
                color = LocalLiveBlogDesignToken.current.textColorSecondary,
                fontSize = LocalLiveBlogFontSize.current.kickerFontSize,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
                fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * animationSpeed is the length of one cycle in milliseconds, so a larger value gives a slower
 * blink.
 */
@Composable
fun BlinkingDot(
    dotSize: Dp, modifier: Modifier = Modifier, animationSpeed: Int = 1300, dotColor: Color = Color.White
) {
    // Both animated values share this transition and duration, so their cycles stay in step.
    val transition = rememberInfiniteTransition()
    // With RepeatMode.Restart the dot grows from 0dp to dotSize, then snaps back to 0dp at each
    // cycle start.
    val size by transition.animateValue(
        initialValue = 0.dp, targetValue = dotSize, typeConverter = Dp.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(animationSpeed), repeatMode = RepeatMode.Restart
        )
    )

    // Opacity drops from 1 to 0.7 over the same cycle, so the dot is faintest when it is largest.
    val alpha by transition.animateFloat(
        initialValue = 1f, targetValue = 0.7f, // Slight fade effect
        animationSpec = infiniteRepeatable(
            animation = tween(animationSpeed), repeatMode = RepeatMode.Restart
        )
    )

    // The outer box is fixed at dotSize, so the surrounding layout does not shift while the inner
    // dot grows.
    Box(
        modifier = modifier.size(dotSize), contentAlignment = Alignment.Center
    ) {
        // RoundedCornerShape(100) means 100 percent corners, which makes the dot a circle. Because
        // alpha comes before background, the fade applies to the fill.
        Box(
            modifier = Modifier
                .alpha(alpha)
                .background(
                    color = dotColor,
                    shape = RoundedCornerShape(100)
                )
                .size(size)
        )
    }
}
