/*
 * Stacks a headline above a byline in one column aligned to the top and start, each drawn as plain
 * text in its own style. Both styles default to the current Material theme's typography, and the
 * caller can override them.
 */
package com.sylavel.liveblog.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun EntryPostHeadlineAndBylineRow(
    headline: String,
    byline: String,
    headlineTextStyle: TextStyle = MaterialTheme.typography.headlineMedium,
    bylineTextStyle: TextStyle = MaterialTheme.typography.labelMedium
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = headline,
            style = headlineTextStyle
        )
        // The byline comes after the headline in the column, so it is placed directly beneath it.
        Text(text = byline, style = bylineTextStyle)
    }
}
