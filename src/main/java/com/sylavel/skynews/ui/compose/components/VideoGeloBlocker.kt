/*
 * Shows a centred notice for a video that cannot play in the viewer's region. It has a title, a
 * description and an outlined button that links to a proxy. Each text comes from the
 * GeoBlockingInfo when that field is non-null, and falls back to a string resource otherwise. The
 * window size class picks larger text and spacing on tablets. A tap on the button hands
 * data.proxyUrl to the optional callback.
 */
package com.sylavel.skynews.ui.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sylavel.commonui.utils.findActivity
import com.sylavel.commonui.utils.isTablet
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.compose.MSB14
import com.sylavel.skynews.ui.compose.MSB16
import com.sylavel.skynews.ui.compose.MSB18
import com.sylavel.skynews.ui.compose.MSN12
import com.sylavel.skynews.ui.compose.MSN14
import com.sylavel.skynews.ui.models.GeoBlockingInfo

@Composable
fun VideoGeoBlocker(
    modifier: Modifier = Modifier,
    data: GeoBlockingInfo,
    onProxyLinkClick: ((String) -> Unit)? = null
) {
    val context = LocalContext.current
    // calculateWindowSizeClass needs an Activity, so the Activity is taken from the composition's
    // context. The result sets every tablet-dependent size below.
    val windowSizeClass = calculateWindowSizeClass(context.findActivity())
    val isTablet = windowSizeClass.isTablet()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // On tablets the title uses MSB18 and the description MSN14; on other devices they use
        // MSB16 and MSN12. Both are forced to white.
        Text(
            text = data.title ?: stringResource(R.string.geo_blocking_title),
            style = (if (isTablet) MSB18 else MSB16).copy(color = Color.White),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = data.description ?: stringResource(R.string.geo_blocking_description),
            style = (if (isTablet) MSN14 else MSN12).copy(color = Color.White),
            textAlign = TextAlign.Center,
        )
        // The gap above the button is 32.dp on tablets and 16.dp elsewhere, twice the phone gap.
        Spacer(modifier = Modifier.height(if (isTablet) 32.dp else 16.dp))
        OutlinedButton(
            onClick = {
                data.proxyUrl?.let {
                    // The callback runs only when both proxyUrl and onProxyLinkClick are non-null.
                    // If either is null, the tap does nothing, yet the button stays shown and
                    // enabled.
                    onProxyLinkClick?.invoke(it)
                }
            },
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = Color.Transparent,
                contentColor = Color.White
            ),
            border = BorderStroke(width = 2.dp, color = Color.White),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = data.proxyLabel
                        ?: stringResource(R.string.visit_australia_channel),
                    style = MSB14.copy(color = Color.White)
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The icon gets its white tint from the button's contentColor. It has a null
                // contentDescription, so accessibility services skip it and the label beside it
                // carries the meaning.
                Icon(
                    painter = painterResource(id = R.drawable.ic_open_external),
                    contentDescription = null
                )
            }
        }
    }
}
