/*
 * Draws a section header as one row: a thin accent-coloured vertical bar, the title, then an
 * optional chevron icon, all centred vertically. The bar and title sit in an inner row that wraps
 * its content, so the chevron follows right after the title instead of being pushed to the row's
 * end.
 */
package com.sylavel.skynews.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.sylavel.commonui.composables.neutral900
import com.sylavel.commonui.composables.ScalableText
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.compose.MSB24
import com.sylavel.skynews.ui.compose.accentColor
import com.sylavel.skynews.ui.compose.colorPrimary

@Composable
fun SkySectionHeader(
    modifier: Modifier = Modifier,
    title: String,
    isNavIconEnabled: Boolean = true,
    titleTextStyle: TextStyle = MSB24.copy(color = neutral900),
    highlightBarHeight: Dp = 32.dp,
    navIconSize: Dp = 16.dp
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The bar is always 3dp wide. Its height comes from highlightBarHeight, which is 32dp
            // by default.
            Box(
                modifier = Modifier
                    .width(3.dp)
                    .height(highlightBarHeight)
                    .background(color = accentColor)
            )

            Spacer(modifier = Modifier.width(8.dp))
            ScalableText(
                text = title,
                color = colorPrimary,
                style = titleTextStyle
            )

        }
        // This 8dp gap is placed even when isNavIconEnabled is false, so a header without the icon
        // still ends with 8dp of empty width.
        Spacer(modifier = Modifier.width(8.dp))
        if (isNavIconEnabled) {
            // A null contentDescription marks the chevron as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(navIconSize)
            )
        }
    }
}
