/*
 * Gson fills these read-only fields from one JSON object. @SerializedName maps the snake_case
 * keys, and the other fields use their own names as keys.
 */
package com.sylavel.liveblog.models.pojo

import com.google.gson.annotations.SerializedName

/**
 * Extends ItemizedContent, so an instance can sit in a List<ItemizedContent> such as
 * Entries.itemizedContent.
 */
data class CustomContent(
    val subtype: String? = null,
    val id: String? = null,
    val model: String? = null,
    @SerializedName("instagram_id")
    val instagramId: String? = null,
    val body: String? = null,
    @SerializedName("tweet_id")
    val tweetId: String? = null,
    @SerializedName("youtube_id")
    val youtubeId: String? = null,
    val src: String? = null,
    val width: String? = null,
    val height: String? = null,
    @SerializedName("allowfullscreen")
    val allowFullscreen: Boolean? = null
) : ItemizedContent()
