// Stand-in for Algolia InstantSearch Android 3.x, which no registry here serves:
// connects a search box view to a connector's view model, both ways.
package com.algolia.instantsearch.searchbox

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection

fun SearchBoxConnector.connectView(view: SearchBoxView): Connection = SearchBoxConnectionView(viewModel, view)

private class SearchBoxConnectionView(
    private val viewModel: SearchBoxViewModel,
    private val view: SearchBoxView,
) : AbstractConnection() {

    private val showText: (String?) -> Unit = { view.setText(it) }

    override fun connect() {
        super.connect()
        view.onQueryChanged = { viewModel.query.value = it }
        view.onQuerySubmitted = {
            viewModel.query.value = it
            viewModel.eventSubmit.send(it)
        }
        viewModel.query.subscribePast(showText)
    }

    override fun disconnect() {
        super.disconnect()
        view.onQueryChanged = null
        view.onQuerySubmitted = null
        viewModel.query.unsubscribe(showText)
    }
}
