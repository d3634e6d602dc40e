/*
 * Renders one episode entry as a vertical column: the title, then an optional description, then a
 * footer row with a round play badge next to the episode's time and date text. The description
 * block, including its trailing spacer, appears only when the description has non-blank text.
 */
package com.sylavel.skynews.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.sylavel.commonui.composables.ScalableText
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.compose.MSB16
import com.sylavel.skynews.ui.compose.MSN12
import com.sylavel.skynews.ui.compose.MSN14
import com.sylavel.skynews.ui.compose.accentColor
import com.sylavel.skynews.ui.compose.colorTitle1
import com.sylavel.skynews.ui.compose.inverseColorPrimary
import com.sylavel.skynews.ui.models.EpisodeItemData

@Composable
fun EpisodeItem(
    modifier: Modifier = Modifier,
    data: EpisodeItemData,
    titleTextStyle: TextStyle = MSB16.copy(color = colorTitle1),
    descriptionTextStyle: TextStyle = MSN14.copy(color = colorTitle1),
    timeDateInfoTextStyle: TextStyle = MSN12.copy(color = colorTitle1),
) {
    // Empty or whitespace-only descriptions become null, so the description text and its 16dp
    // spacer are skipped; for example "  " yields null.
    val description = data.description.ifBlank { null }
    
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScalableText(
            text = data.title,
            style = titleTextStyle
                .copy(color = colorTitle1),
        )
        // This 8dp gap is always present, so the title sits 8dp above the footer without a
        // description and 8dp plus 16dp (24dp total) with one.
        Spacer(modifier = Modifier.height(8.dp))
        
        description?.let {
            ScalableText(text = it, style = descriptionTextStyle)
            Spacer(modifier = Modifier.height(16.dp))
        }
        
        // The outer row fills the width with SpaceBetween, but it has a single child, so that
        // child stays at the start.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // RoundedCornerShape(100) means 100 percent corners, which are capped at half the
                // side, so the 24dp square draws as a circle.
                Box(
                    modifier = Modifier
                        .background(accentColor, RoundedCornerShape(100))
                        .size(24.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The 12dp icon is centred in the 24dp badge and has no content description,
                    // so accessibility services skip it.
                    Icon(
                        painter = painterResource(R.drawable.ic_play_rounded_filled),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = inverseColorPrimary,
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                ScalableText(text = data.timeDateInfo, style = timeDateInfoTextStyle)
            }
        }
    }
}
