// Stand-in for Algolia InstantSearch Android 3.x (paging3 helpers), which no registry here
// serves: restarts a paginator whenever the connector searches anew (every changed query as
// you type, every submit otherwise).
package com.algolia.instantsearch.android.paging3.searchbox

import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.searchbox.SearchBoxConnector
import com.algolia.instantsearch.searchbox.SearchMode

fun <T : Any> SearchBoxConnector.connectPaginator(paginator: Paginator<T>): Connection =
    SearchBoxConnectionPaginator(this, paginator)

private class SearchBoxConnectionPaginator(
    private val connector: SearchBoxConnector,
    private val paginator: Paginator<*>,
) : AbstractConnection() {

    private val restart: (String?) -> Unit = { paginator.invalidate() }

    override fun connect() {
        super.connect()
        if (connector.searchMode == SearchMode.AsYouType) connector.viewModel.query.subscribe(restart)
        else connector.viewModel.eventSubmit.subscribe(restart)
    }

    override fun disconnect() {
        super.disconnect()
        connector.viewModel.query.unsubscribe(restart)
        connector.viewModel.eventSubmit.unsubscribe(restart)
    }
}
