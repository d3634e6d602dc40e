// Stand-in for Algolia InstantSearch Android 3.x, which no registry here serves:
// a search box: it reports typed and submitted text, and shows text it is given.
package com.algolia.instantsearch.searchbox

interface SearchBoxView {
    var onQueryChanged: ((String?) -> Unit)?
    var onQuerySubmitted: ((String?) -> Unit)?

    /** Shows the text without reporting it back. */
    fun setText(text: String?)
}
