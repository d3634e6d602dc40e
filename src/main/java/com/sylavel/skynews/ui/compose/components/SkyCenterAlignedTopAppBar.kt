/*
 * Draws a screen's top bar: a column with the given background and 24 dp of top padding holds a
 * centre-aligned app bar with a transparent container, so the column's colour shows behind it. A
 * single window size class, worked out from the current activity, picks the title style and the
 * back button's left padding.
 */
package com.sylavel.skynews.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.sylavel.commonui.composables.DefaultCupertinoBackButtonWithLabel
import com.sylavel.commonui.utils.findActivity
import com.sylavel.commonui.utils.isTablet
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.compose.MSB18
import com.sylavel.skynews.ui.compose.MSB28
import com.sylavel.skynews.ui.compose.MSN14
import com.sylavel.skynews.ui.compose.colorTitle

@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
@Suppress("LongParameterList")
fun SkyCenterAlignedTopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    backButtonIconTint: Color = Color.Black,
    labelTextStyle: TextStyle = MSN14.copy(colorTitle),
    onBackButtonClicked: (() -> Unit)? = null,
) {
    // Taken from the activity found through the current context; the title style and the back
    // button padding below both read isTablet() from this one value.
    val wsc = calculateWindowSizeClass(LocalContext.current.findActivity())

    // Background is applied before padding, so the background colour also fills the 24 dp strip
    // above the bar.
    Column(
        modifier
            .background(backgroundColor)
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back button with its label is always shown; when onBackButtonClicked is null, the
        // safe call skips it and a tap does nothing. Its left padding is 24 dp on tablets and 8 dp
        // otherwise.
        CenterAlignedTopAppBar(
            title = {
                Text(
                    title,
                    style = if (wsc.isTablet()) {
                        // Tablets get MSB28 and other windows MSB18, both recoloured with
                        // colorTitle.
                        MSB28.copy(color = colorTitle)
                    } else {
                        MSB18.copy(color = colorTitle)
                    }
                )
            },
            navigationIcon = {
                    DefaultCupertinoBackButtonWithLabel(
                        tint = backButtonIconTint,
                        label = stringResource(id = R.string.back),
                        labelTextStyle = labelTextStyle,
                        onClick = { onBackButtonClicked?.invoke() },
                        navIconLeftPadding = (if (wsc.isTablet()) 24 else 8).dp
                    )
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = Color.Transparent
            ),
        )
    }
}
