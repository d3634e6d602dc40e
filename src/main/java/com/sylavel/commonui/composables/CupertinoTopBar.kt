/*
 * Builds an iOS-like top bar by layering a title slot under a full-width row that holds the
 * navigation slot at the start and the actions at the end. Two back buttons share the chevron
 * drawable inside a clickable, padded container. The labelled variant adds text after the chevron.
 */
package com.sylavel.commonui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalTextStyle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sylavel.commonui.R

/**
 * Cupertino/iOS style top bar. The title sits behind a full-width row that places the navigation icon at the start
 * and the actions at the end. The pieces here can also be used on their own as building blocks.
 */
@Composable
fun CupertinoTopBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable () -> Unit = {}
) {
    // The caller's modifier sizes the whole bar. CenterStart vertically centres the title and
    // keeps it at the start unless the title fills the width itself.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        // The title is composed before the row, so the row draws on top of it.
        title()
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            navigationIcon()
            // weight(1f) takes all the width left after the navigation icon, which pushes the
            // actions to the end. SpaceBetween then has no spare space left to share out.
            Box (modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                actions()
            }
        }
    }
}

@Composable
fun DefaultCupertinoBackButton(tint: Color = Color.Black, onClick: () -> Unit) {
    // clickable comes before padding, so the padding is part of the touch area. There is no start
    // padding, so the icon sits flush with the start edge.
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Icon(painter = painterResource(id = R.drawable.ic_chevron_left), contentDescription = "Go back", tint = tint)
    }
}

@Composable
fun DefaultCupertinoBackButtonWithLabel(
    tint: Color = Color.Black,
    label: String,
    labelTextStyle: TextStyle = LocalTextStyle.current,
    onClick: () -> Unit,
    navIconLeftPadding: Dp = 8.dp
) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(start = navIconLeftPadding, top = 16.dp, end = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painter = painterResource(id = R.drawable.ic_chevron_left), contentDescription = "Go back", tint = tint)
        Spacer(modifier = Modifier.width(8.dp))
        // The caller provides the label's text style in full.
        Text(label, style = labelTextStyle)
    }
}
