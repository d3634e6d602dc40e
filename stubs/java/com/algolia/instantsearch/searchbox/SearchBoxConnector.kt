// Stand-in for Algolia InstantSearch Android 3.x, which no registry here serves.
// Links a search box view model to a searcher: once connected, a submitted query (and, as you
// type, every changed query) becomes the searcher's query and is searched.
package com.algolia.instantsearch.searchbox

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.searcher.hits.HitsSearcher

class SearchBoxConnector(
    val searcher: HitsSearcher,
    val viewModel: SearchBoxViewModel = SearchBoxViewModel(),
    val searchMode: SearchMode = SearchMode.AsYouType,
) : AbstractConnection() {

    private val searchQuery: (String?) -> Unit = { text ->
        searcher.query = text
        searcher.searchAsync()
    }

    override fun connect() {
        super.connect()
        if (searchMode == SearchMode.AsYouType) viewModel.query.subscribe(searchQuery)
        viewModel.eventSubmit.subscribe(searchQuery)
    }

    override fun disconnect() {
        super.disconnect()
        viewModel.query.unsubscribe(searchQuery)
        viewModel.eventSubmit.unsubscribe(searchQuery)
    }
}
