/*
 * Shows a search box above a content area chosen by the view model's current UI state, and turns
 * user actions into events for the view model. Typing sends a SuggestionSearch event with the new
 * text and scrolls the shared list state back to the top. The keyboard action sends NewsSearch.
 * Picking a suggestion or a recent search puts the word in the box, then sends SuggestionSearch
 * followed by NewsSearch. The local text state and the list state persist across recompositions
 * and are shared by every branch that uses them.
 */
package com.sylavel.skynews.ui.compose.screens.search

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.algolia.instantsearch.android.paging3.flow
import com.sylavel.commonui.utils.findActivity
import com.sylavel.commonui.utils.isTablet
import com.sylavel.skynews.ui.compose.MSB12
import com.sylavel.skynews.ui.compose.MSB14
import com.sylavel.skynews.ui.compose.MSB24
import com.sylavel.skynews.ui.compose.MSB28
import com.sylavel.skynews.ui.compose.accentColor
import com.sylavel.skynews.ui.compose.colorPrimary
import com.sylavel.skynews.ui.compose.color_primary
import com.sylavel.skynews.ui.compose.search_box_bg_color
import com.sylavel.skynews.ui.compose.sky_red
import com.sylavel.skynews.ui.compose.components.SearchBox
import com.sylavel.skynews.ui.viewmodels.SearchViewModel
import kotlinx.coroutines.launch

/**
 * Search screen: a search box on top, and below it the content for the view model's current UI
 * state. Result taps are passed to onClickItem, which may be null.
 */
@Composable
internal fun SearchScreen(
    model: SearchViewModel = hiltViewModel(),
    onClickItem: ((type: String?, id: String) -> Unit)? = null,
) {
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val state by model.uiState.collectAsState()
    // The query is read from the view model only on first composition. After that this local state
    // holds the text, and the view model learns of changes only through events.
    var searchText by remember { mutableStateOf(TextFieldValue(model.getSearchQueryFromState())) }
    val keyboardController = LocalSoftwareKeyboardController.current
    // This is true for a tablet-sized window, and only changes the text styles of the
    // recent-search heading and clear action.
    val tablet = calculateWindowSizeClass(LocalContext.current.findActivity()).isTablet()

    Column {
        // The header is black in dark theme and color_primary otherwise. The search field's own
        // background follows the same dark/light choice further down.
        Box(
            modifier = Modifier.background(if (isSystemInDarkTheme()) Color.Black else color_primary),
            contentAlignment = Alignment.TopStart
        ) {
            SearchBox(
                text = searchText,
                modifier = Modifier.padding(16.dp),
                onValueChange = { text ->
                    searchText = text
                    model.setEvent(UIEvent.SuggestionSearch(text.text))
                    scope.launch {
                        // scrollToItem is a suspend function, so it runs in the remembered scope.
                        // Because listState is shared, every edit puts the suggestion list back at
                        // its first item.
                        listState.scrollToItem(0)
                    }
                },
                keyboardActions = KeyboardActions {
                    // The IME action asks for a full news search; NewsSearch carries no text of
                    // its own. The keyboard is hidden afterwards.
                    model.setEvent(UIEvent.NewsSearch)
                    keyboardController?.hide()
                },
                searchBoxBackgroundColor = if (isSystemInDarkTheme()) Color.DarkGray else search_box_bg_color
            )
        }
        // Each branch casts state again because a `by`-delegated property cannot be smart cast.
        // The branches cover Suggestions, SearchResult, Loading, RecentSearches, NoResult and
        // SearchError.
        when (state) {
            is UIState.Suggestions -> {
                // Each Suggestions state carries its own paginator, and its flow becomes the lazy
                // paging items that the list reads.
                val pagingItems = (state as UIState.Suggestions).paginator.flow.collectAsLazyPagingItems()
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    SuggestionList(
                        Modifier
                            .fillMaxWidth(0.9f)
                            .fillMaxHeight(),
                        listState = listState,
                        pagingHits = pagingItems
                    ) { keyword ->
                        searchText = TextFieldValue(keyword, TextRange(keyword.length))
                        // The cursor is placed at the end of the keyword; for "rain",
                        // TextRange(4). NewsSearch takes no argument, so the keyword is sent first
                        // as a SuggestionSearch, and the two events must go in this order.
                        model.setEvent(
                            UIEvent.SuggestionSearch(
                                keyword
                            )
                        )
                        model.setEvent(UIEvent.NewsSearch)
                        keyboardController?.hide()
                    }

                }
            }

            is UIState.SearchResult -> {
                // Search results come from the SearchResult state's own paginator, collected the
                // same way as suggestions.
                val pagingItems = (state as UIState.SearchResult).paginator.flow.collectAsLazyPagingItems()
                // Null entries in the comment-count data are dropped before they reach the result
                // list.
                val commentCountData =  (state as UIState.SearchResult).commentsCountData.filterNotNull()
                // Taps on results go straight to onClickItem, which may be null.
                NewsSearchResultList(
                    pagingHits = pagingItems,
                    commentsCountData = commentCountData,
                    onResultItemClick = onClickItem
                )
            }

            is UIState.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Loading shows only a centred spinner in sky_red.
                    CircularProgressIndicator(
                        color = sky_red
                    )
                }
            }

            is UIState.RecentSearches -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Tapping a recent search runs the same SuggestionSearch then NewsSearch
                    // sequence as picking a suggestion. Clearing sends ClearRecentSearch and
                    // leaves the search text untouched.
                    RecentSearch(modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .padding(top = 24.dp),
                        recentSearches = (state as UIState.RecentSearches).searches,
                        headingTextStyle = (if (tablet) MSB28 else MSB24).copy(color = colorPrimary),
                        clearSearchTextStyle = (if (tablet) MSB14 else MSB12).copy(color = accentColor),
                        itemClick = { item ->
                            searchText = TextFieldValue(item, TextRange(item.length))
                            model.setEvent(
                                UIEvent.SuggestionSearch(
                                    item
                                )
                            )
                            model.setEvent(UIEvent.NewsSearch)
                        },
                        onClearRecentSearchClick = {
                            model.setEvent(UIEvent.ClearRecentSearch)
                        }
                    )
                }
            }

            is UIState.NoResult -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The message shows the query stored in the NoResult state, not the current
                    // text in the box.
                    NoSearchResultsScreen(
                        Modifier
                            .fillMaxWidth(0.8f)
                            .fillMaxHeight(),
                        searchQuery = (state as UIState.NoResult).searchQuery
                    )
                }
            }

            is UIState.SearchError -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The error state passes nothing to this screen, so it shows no detail about
                    // the failure.
                    ErrorScreen(
                        Modifier
                            .fillMaxWidth(0.8f)
                            .fillMaxHeight()
                    )
                }
            }
        }
    }
}
