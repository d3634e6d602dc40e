// Stand-in for the Algolia Kotlin API client (algoliasearch-client-kotlin 2.x), which no
// registry here serves: the name of an index.
package com.algolia.search.model

data class IndexName(val raw: String) {
    override fun toString() = raw
}
