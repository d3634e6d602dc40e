// Stand-in for Algolia InstantSearch Android 3.x (compose helpers), which no registry here
// serves: a search box whose text is Compose state; setText reports the text as typed and, with
// submit, as submitted.
package com.algolia.instantsearch.compose.searchbox

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.algolia.instantsearch.searchbox.SearchBoxView

interface SearchBoxState : SearchBoxView {
    val query: String

    fun setText(query: String?, submit: Boolean = false)
}

fun SearchBoxState(query: String = ""): SearchBoxState = SearchBoxStateImpl(query)

private class SearchBoxStateImpl(initialQuery: String) : SearchBoxState {

    override var query: String by mutableStateOf(initialQuery)
        private set

    override var onQueryChanged: ((String?) -> Unit)? = null
    override var onQuerySubmitted: ((String?) -> Unit)? = null

    override fun setText(text: String?) {
        query = text ?: ""
    }

    override fun setText(query: String?, submit: Boolean) {
        this.query = query ?: ""
        onQueryChanged?.invoke(query)
        if (submit) onQuerySubmitted?.invoke(query)
    }
}
