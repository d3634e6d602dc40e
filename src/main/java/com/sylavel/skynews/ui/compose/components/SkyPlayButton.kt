/*
 * Draws a play badge for video items: a white icon on a red circle and an optional white duration
 * label beside it, set in a row and centred vertically. It holds no state and takes no click
 * callback, so any tap handling comes from the modifier the caller passes.
 */
package com.sylavel.skynews.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.sylavel.skynews.ui.compose.MSB14
import com.sylavel.skynews.ui.compose.sky_red

/**
 * A white play icon on a red circle, followed by the video duration when there is one.
 */
@Composable
fun SkyPlayButton(
    modifier: Modifier = Modifier,
    videoDuration: String? = null
) {
    // The caller's modifier goes on the row, so size, position and click handling apply to the
    // icon and label together.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // background comes before padding, so the red circle spans the icon plus its 8dp padding.
        // The content description is null, so the icon adds nothing to accessibility text.
        Icon(
            imageVector = Icons.Filled.PlayArrow,
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier
                .background(sky_red, CircleShape)
                .padding(8.dp)
        )
        // With a null duration, neither the spacer nor the text is emitted, and the badge is just
        // the circle.
        videoDuration?.let {
            Spacer(modifier = Modifier.width(8.dp))
            // copy keeps the font and size of MSB14 and only changes the colour to white.
            Text(text = it, style = MSB14.copy(color = Color.White))
        }
    }
}
