/*
 * Draws a rounded story card with a thumbnail on the left and a title on the right. When hasVideo
 * is true, a video badge showing videoDuration is laid over the bottom-left corner of the
 * thumbnail. The caller's modifier sizes and places the outer Box, while the card's shape, colour
 * and inset are fixed inside it.
 */
package com.sylavel.skynews.ui.compose.screens.roadblock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.sylavel.commonui.composables.ScalableText
import com.sylavel.commonui.composables.VideoInfoBlock
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.compose.MSB14
import com.sylavel.skynews.ui.compose.MSB18
import com.sylavel.skynews.ui.compose.accentColor
import com.sylavel.skynews.ui.compose.colorPrimary
import com.sylavel.skynews.ui.compose.dynamicSkyBlue
import com.sylavel.skynews.ui.compose.inverseColorPrimary

@Composable
fun BreachStoryBlock(
    modifier: Modifier = Modifier,
    imageUrl: String,
    title: String,
    hasVideo :Boolean,
    videoDuration: String? = null,
) {
    Box(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(color = inverseColorPrimary)
                .padding(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The thumbnail takes 35% of the row's content width, so a 300dp content width gives
            // about 105dp; the title's weight takes the rest.
            Box(
                modifier = Modifier.fillMaxWidth(0.35f)
            ) {
                // FillWidth scales the image to the box width, and its height follows the image's
                // aspect ratio; the placeholder shows while the image loads.
                AsyncImage(
                    contentScale = ContentScale.FillWidth,
                    model = imageUrl,
                    placeholder = painterResource(id = R.drawable.bg_placeholder),
                    contentDescription = null
                )
                // The badge is declared after the image, so it draws on top of it; a null
                // videoDuration is passed through unchanged.
                if (hasVideo) {
                    VideoInfoBlock(
                        modifier = Modifier.align(Alignment.BottomStart),
                        duration = videoDuration,
                        durationTextStyle = MSB14.copy(color = inverseColorPrimary),
                        playIconTint = inverseColorPrimary,
                        backgroundColor = dynamicSkyBlue,
                        playIconBackgroundColor = accentColor
                    )
                }
            }
            // The start padding keeps a 16dp gap from the thumbnail, and titles longer than four
            // lines end with an ellipsis.
            ScalableText(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                text = title,
                maxLines = 4,
                overflow = TextOverflow.Ellipsis,
                color = colorPrimary,
                style = MSB18
            )
        }
    }
}
