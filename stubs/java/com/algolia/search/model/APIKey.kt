// Stand-in for the Algolia Kotlin API client (algoliasearch-client-kotlin 2.x), which no
// registry here serves: the API key of a search client.
package com.algolia.search.model

data class APIKey(val raw: String) {
    override fun toString() = raw
}
