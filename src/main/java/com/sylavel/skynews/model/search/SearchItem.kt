/*
 * Models search results as a sealed hierarchy. Story and Suggestion are the serializable results,
 * and each is keyed by an Algolia ObjectID. DomainDetails is a nested helper, not a result.
 */
package com.sylavel.skynews.model.search

import com.algolia.search.model.ObjectID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed class SearchItem {
    /**
     * Each constant holds its lowercase name in value. Story.type is a plain String, not this
     * enum.
     */
    enum class SearchItemType(val value: String) {
        ARTICLE("article"),

        PODCAST("podcast"),

        AUDIO("audio"),

        VIDEO("video")
    }
    /**
     * Every property except objectID defaults to null, so decoding needs only objectID. The JSON
     * keys standfirst and skynews.com.au map to renamed properties.
     */
    @Serializable
    data class Story(
        val type: String? = null,
        val headline: String? = null,
        val imageUrl4x3: String? = null,
        val imageUrl16x9: String? = null,

        val thumbnailImageUrl: String? = null,
        val primaryImageUrl: String? = null,

        @SerialName("standfirst")
        val standFirst: String? = null,
        val updatedDate: Long? = null,
        val byline: String? = null,
        val canonical: Canonical? = null,
        val link: String? = null,
        val domain: String? = null,

        @SerialName("skynews.com.au")
        val newsSectionDetails: DomainDetails? = null,

        val objectID: ObjectID
    ) : SearchItem()

    @Serializable
    data class Suggestion(
        val query: String,
        val objectID: ObjectID
    ) : SearchItem()

    /**
     * Extends nothing. dominantSection has no default, so it must be present when decoding.
     */
    @Serializable
    data class DomainDetails(
        val dominantSection: DomainSectionDetails,
    )
}
