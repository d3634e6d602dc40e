/*
 * Builds a top bar with one way back and one way out. Both the leading back button and the
 * trailing close icon are tinted with the primary colour. Each one only passes its tap to its
 * callback, so the caller decides what navigation happens.
 */
package com.sylavel.skynews.ui.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sylavel.commonui.composables.CupertinoTopBar
import com.sylavel.commonui.composables.DefaultCupertinoBackButton
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.compose.colorPrimary

/**
 * Cupertino top bar with a back chevron at the start (onLeadingUpClick) and a single close action
 * at the end (onActionClick).
 */
@Composable
fun SingleActionCupertinoTopBar(
    modifier: Modifier = Modifier,
    onActionClick: () -> Unit,
    onLeadingUpClick: () -> Unit
) {
    // The close icon's clickable comes before its 16dp padding, so the padding lies inside the
    // touch area and widens the tap target. Its content description comes from the close string,
    // so screen readers announce it.
    CupertinoTopBar(
        modifier = modifier,
        navigationIcon = {
            DefaultCupertinoBackButton(tint = colorPrimary, onClick = onLeadingUpClick)
        },
        actions = {
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = stringResource(id = R.string.close),
                tint = colorPrimary,
                modifier = Modifier
                    .clickable(onClick = onActionClick)
                    .padding(16.dp)
            )
        }
    )
}
