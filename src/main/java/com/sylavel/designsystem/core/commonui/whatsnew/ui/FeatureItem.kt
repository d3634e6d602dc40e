/*
 * Draws one row of the What's New list. The row shows an optional icon, loaded from a url and
 * recoloured with the caller's tint, next to a column that holds the title above the description.
 * The caller supplies both text styles, so the row sets only spacing and the icon size.
 */
package com.sylavel.designsystem.core.commonui.whatsnew.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.material3.Text
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

import com.sylavel.designsystem.core.commonui.whatsnew.model.FeatureData

/**
 * One feature of the What's New list: its icon (left out when iconImageUrl is null), then its title
 * above its description.
 */
@Composable
fun FeatureItem(
    modifier: Modifier = Modifier,
    feature: FeatureData,
    titleStyle: TextStyle,
    descStyle: TextStyle,
    tint: Color
) {
    // Top alignment lines the icon up with the title line, not with the middle of a description
    // that may wrap over several lines.
    Row(modifier = modifier, verticalAlignment = Alignment.Top) {
        // When there is no url, both the icon and its 16dp gap are dropped, so the text starts at
        // the row's left edge.
        feature.iconImageUrl?.let {
            // The tint filter paints the icon's visible pixels in the single tint colour. With a
            // null contentDescription, accessibility services pass over the icon.
            AsyncImage(
                model = it,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                colorFilter = ColorFilter.tint(tint)
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
        Column {
            Text(text = feature.title, style = titleStyle)
            // A fixed 4dp gap separates the title from the description at any text style.
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = feature.description, style = descStyle)
        }
    }
}
