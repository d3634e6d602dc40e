/*
 * Draws one line of text preceded by a small check-mark icon, tinted with the app's primary color
 * and vertically centered in a row. Callers supply the text and may override its style and the
 * row's modifier.
 */
package com.sylavel.skynews.ui.compose.screens.roadblock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.sylavel.skynews.ui.compose.colorPrimary

/**
 * The modifier applies only to the Row. The icon and gap have fixed sizes, so a larger textStyle
 * does not enlarge them.
 */
@Composable
fun TextWithTickMarkIcon(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the text beside it.
        Icon(
            modifier = Modifier.size(16.dp),
            imageVector = Icons.Default.Done,
            tint = colorPrimary,
            contentDescription = null,
        )

        Spacer(modifier = Modifier.width(7.dp))

        Text(text = text, style = textStyle)
    }
}
