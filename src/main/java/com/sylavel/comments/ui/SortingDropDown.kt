/*
 * Shows a list of sort options in a dropdown menu anchored at the top end of the full available
 * width, and marks the currently selected option with a check icon. The caller owns all state: it
 * passes whether the menu is open and which index is selected, and is told about clicks and
 * dismissals through callbacks.
 */
package com.sylavel.comments.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.sylavel.comments.R
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.designsystem.core.components.ScalableText

/**
 * Holds no state of its own. A click only reports its index, so the caller must update
 * selectedIndex and set expanded to false itself if the menu should close.
 */
@Composable
fun SortingDropDown(
    items: List<String>,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    selectedIndex: Int,
    onClickDropDownItem: (Int) -> Unit
) {
    // fillMaxWidth followed by wrapContentSize(TopEnd) shrinks the anchor to its content and
    // pushes it to the right edge, so the menu opens from the top end.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.TopEnd), // adjust start position
        contentAlignment = Alignment.TopStart
    ) {

        // The menu is only visible while expanded is true. Outside taps or back presses go to
        // onDismissRequest, which must clear expanded, or the menu stays open.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { onDismissRequest() },
            modifier = Modifier
                .wrapContentSize() // adjust width
                .background(MaterialTheme.colorScheme.background),
        ) {

            // The index passed to onClickDropDownItem is the item's position in items, so
            // duplicate labels stay distinguishable.
            items.forEachIndexed { index, item ->
                DropdownMenuItem(
                    text = {
                        ScalableText(
                            text = item,
                            modifier = Modifier.padding(start = 8.dp),
                            color = MaterialTheme.colorScheme.onBackground,
                            fontWeight = FontWeight.Normal,
                            fontFamily = LocalCommentDesignToken.current.fontFamilySecondary,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    },
                    onClick = { onClickDropDownItem(index) },
                    leadingIcon = {  // Adding a left icon
                        Box(
                            modifier = Modifier.size(20.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // If selectedIndex matches no position (for example -1), no check mark
                            // appears. The fixed 20dp box keeps every label aligned either way.
                            if (index == selectedIndex) {
                                Image(
                                    painter = painterResource(R.drawable.check_rounded_filled),
                                    contentDescription = "select",
                                    modifier = Modifier
                                        .wrapContentSize(),
                                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground)
                                )
                            }
                        }
                    }
                )
            }
        }
    }
}
