/*
 * Draws a horizontal strip on backgroundColor that holds a tinted play icon with its own
 * background, followed by a duration label only when a duration is given. The icon's background is
 * applied before its padding, so the icon colour fills the padded square around the glyph.
 */
package com.sylavel.commonui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.sylavel.commonui.R

@Composable
fun VideoInfoBlock(
    modifier: Modifier = Modifier,
    duration: String? = null,
    durationTextStyle: TextStyle = MaterialTheme.typography.titleMedium,
    @DrawableRes
    playIcon: Int = R.drawable.ic_play_rounded_filled,
    playIconTint: Color = Color.White,
    playIconPadding: PaddingValues = PaddingValues(4.dp),
    backgroundColor: Color = Color.Blue,
    playIconBackgroundColor: Color = colorResource(
        id = R.color.live_block_red
    )
) {
    Row(
        modifier = modifier
            .background(
                backgroundColor
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            modifier = Modifier
                .background(playIconBackgroundColor)
                .padding(playIconPadding.calculateBottomPadding()),
            imageVector = ImageVector.vectorResource(playIcon),
            contentDescription = null,
            tint = playIconTint
        )

        // A null duration leaves out both the label and its 8.dp side padding. An empty string
        // still adds both.
        if (duration != null)
            ScalableText(
                modifier = Modifier.padding(horizontal = 8.dp),
                style = durationTextStyle,
                text = duration
            )
    }
}
