// Stand-in for the Algolia Kotlin API client (algoliasearch-client-kotlin 2.x), which no
// registry here serves: the answer to a search (its hits as JSON objects and the paging
// numbers). A plain class: every answer counts as new, even one equal to the last.
package com.algolia.search.model.response

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class ResponseSearch(
    val hitsOrNull: List<Hit>? = null,
    val nbHitsOrNull: Int? = null,
    val pageOrNull: Int? = null,
    val nbPagesOrNull: Int? = null,
    val hitsPerPageOrNull: Int? = null,
    val queryOrNull: String? = null,
) {
    val hits: List<Hit> get() = hitsOrNull!!
    val nbPages: Int get() = nbPagesOrNull!!

    /** One hit: the record's JSON object, readable as a map. */
    data class Hit(val json: JsonObject) : Map<String, JsonElement> by json

    override fun toString() =
        "ResponseSearch(query=$queryOrNull, hits=${hitsOrNull?.size}, nbHits=$nbHitsOrNull, page=$pageOrNull/$nbPagesOrNull)"
}
