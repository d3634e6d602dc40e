// Stand-in for the Algolia Kotlin API client (algoliasearch-client-kotlin 2.x), which no
// registry here serves: turns hits into the app's own types (unknown keys are ignored).
package com.algolia.search.helper

import com.algolia.search.model.response.ResponseSearch
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

private val JsonNonStrict = Json {
    ignoreUnknownKeys = true
    isLenient = true
}

fun <T> ResponseSearch.Hit.deserialize(deserializer: DeserializationStrategy<T>): T =
    JsonNonStrict.decodeFromJsonElement(deserializer, json)

fun <T> List<ResponseSearch.Hit>.deserialize(deserializer: DeserializationStrategy<T>): List<T> =
    map { it.deserialize(deserializer) }
