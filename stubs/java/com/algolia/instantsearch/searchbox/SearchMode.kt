// Stand-in for Algolia InstantSearch Android 3.x, which no registry here serves:
// whether a search box searches on every change or only on submit.
package com.algolia.instantsearch.searchbox

enum class SearchMode {
    AsYouType, OnSubmit
}
