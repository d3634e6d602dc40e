/*
 * Shows the empty state for a search that found nothing: a search icon, a title and a message,
 * stacked and centered in a column. Both texts are formatted from string resources that take the
 * query as their argument. A single tablet check picks the icon size and the text styles,
 * switching each between a larger and a smaller set, and every part uses the neutral700 colour.
 */
package com.sylavel.skynews.ui.compose.screens.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sylavel.commonui.composables.ScalableText
import com.sylavel.commonui.composables.neutral700
import com.sylavel.commonui.utils.findActivity
import com.sylavel.commonui.utils.isTablet
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.compose.MSB18
import com.sylavel.skynews.ui.compose.MSB24
import com.sylavel.skynews.ui.compose.MSN14
import com.sylavel.skynews.ui.compose.MSN16

@Composable
fun NoSearchResultsScreen(modifier: Modifier = Modifier, searchQuery: String) {

    // Tablet layout is decided from the window size class of the hosting activity
    val context = LocalContext.current
    val isTablet = calculateWindowSizeClass(activity = context.findActivity()).isTablet()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is 80.dp on tablets and 64.dp otherwise.
        Icon(
            painter = painterResource(R.drawable.ic_search),
            contentDescription = "No search results",
            modifier = Modifier.size(if (isTablet) 80.dp else 64.dp),
            tint = neutral700
        )

        // With one argument, heightIn sets only a minimum, and an empty Spacer measures to it,
        // which gives a 16.dp gap.
        Spacer(modifier = Modifier.heightIn(16.dp))

        ScalableText(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(id = R.string.no_search_result_title, searchQuery),
            textAlign = TextAlign.Center,
            style = if (isTablet) MSB24.copy(color = neutral700) else MSB18.copy(color = neutral700)
        )

        Spacer(modifier = Modifier.heightIn(16.dp))

        ScalableText(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(id = R.string.no_search_result_message, searchQuery),
            textAlign = TextAlign.Center,
            style = if (isTablet) MSN16.copy(color = neutral700, lineHeight = 22.sp) else MSN14.copy(
                color = neutral700,
                lineHeight = 22.sp
            )
        )
    }
}
