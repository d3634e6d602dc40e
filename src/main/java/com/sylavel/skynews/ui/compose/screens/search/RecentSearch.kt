/*
 * Renders a recent-searches panel: a header row, a divider, then a scrolling list with one row per
 * string in `recentSearches`, in the order given. The header uses ConstraintLayout so that the
 * accent bar and the clear action both size and position themselves against the heading. The clear
 * action is composed only when the list is non-empty, and the heading's end anchor changes to
 * match. Taps go out through two optional callbacks, and a null callback makes the tap do nothing.
 */
package com.sylavel.skynews.ui.compose.screens.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.sylavel.commonui.composables.neutral700
import com.sylavel.commonui.composables.pattensWhite
import com.sylavel.commonui.composables.ScalableText
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.compose.MSB12
import com.sylavel.skynews.ui.compose.MSB24
import com.sylavel.skynews.ui.compose.MSN16
import com.sylavel.skynews.ui.compose.accentColor
import com.sylavel.skynews.ui.compose.colorPrimary

@Composable
fun RecentSearch(
    modifier: Modifier = Modifier,
    recentSearches: List<String>,
    headingTextStyle: TextStyle = MSB24,
    clearSearchTextStyle: TextStyle = MSB12.copy(color = accentColor),
    itemClick: ((String) -> Unit)? = null,
    onClearRecentSearchClick: (() -> Unit)? = null,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // ConstraintLayout resolves these references regardless of declaration order, so the
            // accent bar can link to the heading before the heading is declared.
            val (accentBar, recentSearchHeading, clearSearch) = createRefs()
            Box(
                modifier = Modifier
                    .constrainAs(accentBar) {
                        // Linking top and bottom to the heading with fillToConstraints makes the
                        // 4dp bar exactly as tall as the heading, so it grows if the heading wraps
                        // onto two lines.
                        top.linkTo(recentSearchHeading.top)
                        bottom.linkTo(recentSearchHeading.bottom)
                        start.linkTo(parent.start)
                        height = Dimension.fillToConstraints
                    }
                    .wrapContentWidth()
                    .width(4.dp)
                    .background(accentColor)
            )
            ScalableText(
                stringResource(R.string.recent_searches),
                modifier = Modifier.constrainAs(recentSearchHeading) {
                    start.linkTo(parent.start, 16.dp)
                    // `clearSearch` is composed only when there are searches, so linking to it
                    // otherwise would tie the heading to a reference that is never placed.
                    end.linkTo(if (recentSearches.isNotEmpty()) clearSearch.start else parent.end)
                    top.linkTo(parent.top)
                    // The heading takes whatever width is left between its 16dp start inset and
                    // the clear action (the end, when there is none).
                    width = Dimension.fillToConstraints
                },
                style = headingTextStyle
            )
            if (recentSearches.isNotEmpty()) {
                // The padding comes before `clickable`, so the 8dp start, top and bottom insets
                // lie outside the tap area.
                ScalableText(
                    stringResource(R.string.clear_recent_search),
                    modifier = Modifier
                        .padding(start = 8.dp, top = 8.dp, bottom = 8.dp)
                        .clickable { onClearRecentSearchClick?.invoke() }
                        .constrainAs(clearSearch) {
                            // The clear action spans from the heading's end to the parent's end,
                            // and TextAlign.End pushes its text right. Its top and bottom links
                            // centre it vertically on the heading.
                            start.linkTo(recentSearchHeading.end)
                            end.linkTo(parent.end)
                            top.linkTo(recentSearchHeading.top)
                            bottom.linkTo(recentSearchHeading.bottom)
                        },
                    textAlign = TextAlign.End,
                    style = clearSearchTextStyle
                )
            }
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            color = pattensWhite
        )
        // weight(1f) gives the list whatever height the Column has left after the header and the
        // 16dp-padded divider.
        LazyColumn(modifier = Modifier
            .weight(1f)
            .fillMaxHeight()) {
            // No key is supplied, so rows are tracked by position, and duplicate strings each get
            // their own row. A tap passes that row's string to `itemClick`.
            items(recentSearches) { recentSearch ->
                Row(
                    modifier = Modifier
                        .clickable { itemClick?.invoke(recentSearch) }
                        .padding(vertical = 16.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically) {
                    // A null contentDescription marks the icon as decorative for accessibility
                    // services.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_search),
                        contentDescription = null,
                        tint = neutral700
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // merge keeps MSN16's other attributes but overrides its colour with
                    // colorPrimary.
                    ScalableText(
                        recentSearch,
                        modifier = Modifier.fillMaxWidth(),
                        style = MSN16.merge(TextStyle(color = colorPrimary))
                    )
                }
                // A divider follows every row, including the last one.
                Divider(modifier = Modifier.fillMaxWidth(), color = pattensWhite)
            }
        }
    }
}
