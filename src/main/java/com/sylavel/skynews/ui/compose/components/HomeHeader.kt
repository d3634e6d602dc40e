/*
 * Draws the home screen's top bar: a full-width box with the brand logo centred and a search icon
 * button at the end edge, which forwards each tap to onSearchClick.
 */
package com.sylavel.skynews.ui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sylavel.skynews.R

@Composable
fun HomeHeader(
    onSearchClick: () -> Unit
) {
    // Height is set before padding, so the bar stays 64dp tall overall and its children get the
    // 56dp below the 8dp top inset.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .padding(top = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            modifier = Modifier.align(Alignment.Center),
            painter = painterResource(id = R.drawable.ic_brand_logo),
            contentDescription = "Sky news logo"
        )
        // Both children set their own alignment, so the box's TopStart default never applies to
        // them.
        IconButton(
            modifier = Modifier
                .align(Alignment.CenterEnd),
            onClick = onSearchClick
        ) {
            Icon(
                Icons.Filled.Search,
                contentDescription = "Search Button"
            )
        }
    }
}
