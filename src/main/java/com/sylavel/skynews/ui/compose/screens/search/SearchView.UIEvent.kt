/*
 * Search screen actions: a news search, a search for a picked suggestion by its query, and
 * clearing recent searches.
 */
package com.sylavel.skynews.ui.compose.screens.search

import com.sylavel.skynews.ui.viewmodels.UiEvent

sealed interface UIEvent : UiEvent {
        object NewsSearch : UIEvent
        data class SuggestionSearch(val query: String) : UIEvent
        object ClearRecentSearch : UIEvent
    }
