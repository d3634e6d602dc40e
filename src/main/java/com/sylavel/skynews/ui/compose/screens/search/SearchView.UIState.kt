package com.sylavel.skynews.ui.compose.screens.search

import com.algolia.instantsearch.android.paging3.Paginator
import com.sylavel.skynews.ui.viewmodels.UiState

sealed interface UIState : UiState {
        data class RecentSearches(val searches: List<String>) : UIState
        data class Suggestions(val paginator: Paginator) : UIState
        data class SearchResult(
            val paginator: Paginator,
            val commentsCountData: List<YoutubeCommentCountResponse?> = listOf()
        ) : UIState

        object Loading : UIState
        object SearchError : UIState
        /**
         * Keeps the query for the no-result texts.
         */
        data class NoResult(val searchQuery: String) : UIState
    }
