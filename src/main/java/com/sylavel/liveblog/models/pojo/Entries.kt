/*
 * Gson deserializes one entry into these mutable fields, each keyed by @SerializedName, and any
 * field whose key is missing stays null.
 */
package com.sylavel.liveblog.models.pojo

import com.google.gson.annotations.SerializedName

/**
 * itemizedContent is declared with the base type ItemizedContent, so an element is a CustomContent
 * only if the Gson setup in use builds that subclass.
 */
data class Entries(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("timestamp")
    var timestamp: Int? = null,
    @SerializedName("headline")
    var headline: String? = null,
    @SerializedName("rendered_content")
    var renderedContent: String? = null,
    @SerializedName("itemized_content")
    var itemizedContent: List<ItemizedContent>? = null,
    @SerializedName("authors")
    var authors: List<Authors>? = null,
    @SerializedName("icons")
    var icons: List<Icon>? = null,
    @SerializedName("pinned_post")
    var pinnedPost: Boolean? = null,
    @SerializedName("key_event")
    var keyEvent: Boolean? = null,
    @SerializedName("key_event_headline")
    var keyEventHeadline: String? = null,
    @SerializedName("share_link")
    var shareLink: String? = null
)
