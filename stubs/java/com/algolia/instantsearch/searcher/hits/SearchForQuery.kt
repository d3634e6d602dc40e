// Stand-in for Algolia InstantSearch Android 3.x, which no registry here serves:
// decides whether a query is worth sending.
package com.algolia.instantsearch.searcher.hits

fun interface SearchForQuery {

    fun trigger(query: String?): Boolean

    companion object {
        val All: SearchForQuery = SearchForQuery { true }

        fun lengthAtLeast(length: Int): SearchForQuery = SearchForQuery { (it?.length ?: 0) >= length }
    }
}
