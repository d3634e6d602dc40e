// Stand-in for the Algolia Kotlin API client (algoliasearch-client-kotlin 2.x), which no
// registry here serves: the application id of a search client.
package com.algolia.search.model

data class ApplicationID(val raw: String) {
    override fun toString() = raw
}
