/*
 * States of the search screen: recent searches, paged suggestions or paged stories, loading,
 * error, and an empty result that carries its query.
 */
package com.sylavel.skynews.ui.compose.screens.search

import com.algolia.instantsearch.android.paging3.Paginator
import com.sylavel.coraltalk.model.BulkCommentsCountResponseData
import com.sylavel.skynews.model.search.SearchItem
import com.sylavel.skynews.ui.viewmodels.UiState

sealed interface UIState : UiState {
        data class RecentSearches(val searches: List<String>) : UIState
        data class Suggestions(val paginator: Paginator<SearchItem.Suggestion>) : UIState
        /**
         * commentsCountData defaults to an empty list, so a result can be built with no comment
         * counts, and each of its entries may be null.
         */
        data class SearchResult(
            val paginator: Paginator<SearchItem.Story>,
            val commentsCountData: List<BulkCommentsCountResponseData?> = listOf()
        ) : UIState

        object Loading : UIState
        object SearchError : UIState
        data class NoResult(val searchQuery: String) : UIState
    }
