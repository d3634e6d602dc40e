/*
 * Shows paged search suggestions as a scrolling list of tappable text rows, each followed by a
 * divider. The caller owns the scroll state and the paged source, so scroll position and loading
 * are controlled outside this function. Tapping a row hands that row's query string back through
 * the callback.
 */
package com.sylavel.skynews.ui.compose.screens.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.sylavel.commonui.composables.pattensWhite
import com.sylavel.skynews.model.search.SearchItem
import com.sylavel.skynews.ui.compose.MSN16
import com.sylavel.skynews.ui.compose.colorTitle1

@Composable
fun SuggestionList(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    pagingHits: LazyPagingItems<SearchItem.Suggestion>,
    onSuggestionClick: (text: String) -> Unit
) {
    LazyColumn(state = listState, modifier = modifier) {
        // Reading items by index through pagingHits prompts the pager to fetch more as the list
        // scrolls.
        items(count = pagingHits.itemCount) { index ->
            pagingHits[index]?.let {
                Text(
                    text = it.query,
                    modifier = Modifier
                        .clickable {
                            // The callback gets the same query string the row displays.
                            onSuggestionClick(it.query)
                        }
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    style = MSN16.merge(TextStyle(color = colorTitle1))
                )
                // The divider belongs to each loaded row, so the last row is also followed by a
                // line.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .width(1.dp),
                    color = pattensWhite
                )
            }
        }
    }
}
