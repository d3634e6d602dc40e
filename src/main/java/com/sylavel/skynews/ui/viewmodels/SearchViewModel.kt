/*
 * Drives a two-stage search screen. Typing in the search box feeds the suggestion searcher and its
 * pager, and a submit copies the box query into a second searcher for full story results. Changes
 * to the box text switch the UI state between recent searches and suggestions. A submit sets
 * Loading, runs the story search and stores the query as a recent search. Story responses and
 * errors come back through subscriptions that set NoResult, SearchResult or SearchError, and each
 * response also starts a comment-count fetch for the returned story IDs. All wiring happens in
 * init, and onCleared cancels both searchers and removes the story subscriptions.
 */
package com.sylavel.skynews.ui.viewmodels

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.android.paging3.searchbox.connectPaginator
import com.algolia.instantsearch.compose.searchbox.SearchBoxState
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.searchbox.SearchBoxConnector
import com.algolia.instantsearch.searchbox.SearchMode
import com.algolia.instantsearch.searchbox.connectView
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.helper.deserialize
import com.algolia.search.model.response.ResponseSearch
import com.sylavel.coraltalk.service.CommentRepository
import com.sylavel.skynews.model.search.SearchItem
import com.sylavel.skynews.ui.compose.screens.search.UIEvent
import com.sylavel.skynews.ui.compose.screens.search.UIState
import com.sylavel.skynews.util.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchViewModel(
    val app: Application,
    private val suggestionSearcher: HitsSearcher,
    private val newsSearcher: HitsSearcher,
    internal val commentRepository: CommentRepository
) : UIStateAwareBaseViewModel<UIState, UIEvent>() {

    internal val searchBoxState: SearchBoxState = SearchBoxState()

    private val searchBoxConnector = SearchBoxConnector(suggestionSearcher, searchMode = SearchMode.AsYouType)
    /**
     * This connector is never bound to the search box view. Its searcher's query is set directly
     * in searchNews.
     */
    private val storySearchConnector = SearchBoxConnector(newsSearcher, searchMode = SearchMode.AsYouType)

    private val connections = ConnectionHandler(searchBoxConnector)
    private val storyConnections = ConnectionHandler(storySearchConnector)

    /**
     * Converts each raw hit into a Suggestion using that type's serializer. Hits that do not match
     * the serializer fail at deserialization.
     */
    internal val suggestionHitsPaginator: Paginator<SearchItem.Suggestion> =
        Paginator(searcher = suggestionSearcher) {
            it.deserialize(SearchItem.Suggestion.serializer())
        }

    internal val newsHitsPaginator: Paginator<SearchItem.Story> =
        Paginator(searcher = newsSearcher) {
            it.deserialize(SearchItem.Story.serializer())
        }

    // Kept so onCleared can take them off the shared news searcher.
    private val newsErrorSubscription: (Throwable?) -> Unit = {
        setState {
            UIState.SearchError
        }
    }
    /**
     * First sends the object IDs of the story hits to the comment-count sync. It then picks the
     * state: a null response or empty hits gives NoResult with the current box text, and anything
     * else gives SearchResult.
     */
    private val newsResponseSubscription: (ResponseSearch?) -> Unit = {
        it?.hits?.deserialize(SearchItem.Story.serializer())
            ?.map { it.objectID.raw }
            ?.let { assetIds ->
                syncNewsCommentsCount(assetIds)
            }

        if (it == null || it.hitsOrNull.isNullOrEmpty()) {
            setState { UIState.NoResult(searchBoxState.query) }
        } else {
            setState { UIState.SearchResult(newsHitsPaginator) }
        }
    }

    init {

        connections += searchBoxConnector.connectView(searchBoxState)
        connections += searchBoxConnector.connectPaginator(suggestionHitsPaginator)

        storyConnections += storySearchConnector.connectPaginator(newsHitsPaginator)

        subscribeToSuggestionSearchEvents()
        subscribeForNewsSearchResult()
    }

    fun getSearchQueryFromState(): String = searchBoxState.query

    override fun createInitialState(): UIState {
        return UIState.RecentSearches(AppPreferences.getRecentSearchedItems())
    }

    override fun handleEvent(event: UIEvent) {
        when (event) {
            is UIEvent.SuggestionSearch -> {
                // Text is only pushed when it differs from the box, so a repeated event with the
                // same text leaves the box untouched.
                if (searchBoxState.query != event.query) {
                    searchBoxState.setText(query = event.query, submit = false)
                }
            }

            is UIEvent.NewsSearch -> {
                // calling setText() to trigger the submit of the query to search
                searchBoxState.setText(query = searchBoxState.query, submit = true)
            }

            is UIEvent.ClearRecentSearch -> {
                AppPreferences.clearRecentlySearchedItems()
                setState { UIState.RecentSearches(AppPreferences.getRecentSearchedItems()) }
            }

            else -> {

            }
        }
    }

    private fun searchNews() {
        // The story search is cancelled before anything else. The query comes from the box, not
        // from the event.
        newsSearcher.cancel()

        setState { UIState.Loading }

        newsSearcher.query = searchBoxState.query
        newsSearcher.searchAsync()

        saveRecentSearchedItem(searchBoxState.query)
    }

    private fun subscribeToSuggestionSearchEvents() {
        // A non-null submit event is the only path into searchNews, and UIEvent.NewsSearch reaches
        // it through setText with submit = true.
        searchBoxConnector.viewModel.eventSubmit.subscribe { submitted ->
            if (submitted != null) {
                searchNews()
            }
        }

        // A null or empty query returns the screen to recent searches. Any other text shows
        // suggestions.
        searchBoxConnector.viewModel.query.subscribe { query ->
            if (query.isNullOrEmpty()) {
                setState {
                    UIState.RecentSearches(AppPreferences.getRecentSearchedItems())
                }
            } else {
                setState {
                    UIState.Suggestions(suggestionHitsPaginator)
                }
            }
        }
    }

    private fun saveRecentSearchedItem(query: String?) {
        // Null and empty queries are never stored. Storing runs on the Default dispatcher, so it
        // does not delay the search that was just started.
        query?.let { query ->
            if (query.isNotEmpty()) {
                viewModelScope.launch(Dispatchers.Default) {
                    AppPreferences.saveRecentSearchedItem(query, app)
                }
            }
        }
    }

    private fun subscribeForNewsSearchResult() {
        newsSearcher.run {
            error.subscribe(newsErrorSubscription)
            response.subscribe(newsResponseSubscription)
        }
    }

    private fun syncNewsCommentsCount(assetIds: List<String>) {
        viewModelScope.launch {
            launch {
                val commentsCount = commentRepository.getBulkCommentsCount(assetIds)
                // Counts are applied only if the screen still shows results. For example, if a new
                // submit has already set Loading by the time the counts arrive, the stale counts
                // are dropped.
                if (uiState.value is UIState.SearchResult) {
                    setState { UIState.SearchResult(newsHitsPaginator, commentsCount) }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        suggestionSearcher.cancel()
        newsSearcher.cancel()
        // Unsubscribing works only because these are the same lambda instances that init
        // subscribed.
        newsSearcher.error.unsubscribe(newsErrorSubscription)
        newsSearcher.response.unsubscribe(newsResponseSubscription)
    }
}
