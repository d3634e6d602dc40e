/*
 * Shows a centered search-failure message: an icon above a text from string resources, both
 * colored neutral700. When the window size class counts as a tablet, the icon and text are larger.
 * The size class is computed from the Activity found through the composition's context, so the
 * screen needs an Activity-backed context.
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

import com.sylavel.commonui.composables.ScalableText
import com.sylavel.commonui.composables.neutral700
import com.sylavel.commonui.utils.findActivity
import com.sylavel.commonui.utils.isTablet
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.compose.MSB18
import com.sylavel.skynews.ui.compose.MSB24

@Composable
fun ErrorScreen(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // calculateWindowSizeClass takes an Activity, so findActivity resolves one from the
    // composition's context first.
    val windowSize = calculateWindowSizeClass(context.findActivity())
    val isTablet = windowSize.isTablet()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is 80dp on a tablet and 64dp otherwise. Screen readers announce this
        // description for it.
        Icon(
            painter = painterResource(id = R.drawable.ic_search),
            contentDescription = "Something went wrong while searching. Please try again.",
            modifier = Modifier.size(if (isTablet) 80.dp else 64.dp),
            tint = neutral700
        )
        // The spacer has no content, so it measures at its 16dp minimum height.
        Spacer(
            modifier = Modifier.heightIn(min = 16.dp)
        )
        // The style is MSB24 on a tablet and MSB18 otherwise, copied with neutral700 to match the
        // icon tint. Full width plus centered alignment centers each wrapped line.
        ScalableText(
            text = stringResource(id = R.string.search_error),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = (if (isTablet) MSB24 else MSB18).copy(color = neutral700)
        )
    }
}
