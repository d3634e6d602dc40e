/*
 * Holds one custom body element of news content. It extends Body, so it can sit among the other
 * body parts. SerializedName maps the snake_case JSON keys for the embed identifiers onto
 * camelCase properties.
 */
package com.sylavel.api.content.model.newscontent

import com.google.gson.annotations.SerializedName

/**
 * Every property is optional and defaults to null, except allowFullscreen, which defaults to false
 * when its key is absent.
 */
data class Custom(
    val subtype: String? = null,
    val model: String? = null,
    val src: String? = null,
    val body: String? = null,
    val html: String? = null,
    val js: String? = null,
    val promoText: String? = null,
    val promoAnchor: String? = null,
    val displayStyle: String? = null,
    val cssClassName: String? = null,
    val wrapperHeadingURL: String? = null,
    val headline: String? = null,
    val promoImage: Image? = null,
    val link: String? = null,
    @SerializedName("youtube_id")
    val youtubeId: String? = null,
    @SerializedName("allowfullscreen")
    val allowFullscreen: Boolean = false,
    @SerializedName("tweet_id")
    val tweetId: String? = null,
    @SerializedName("instagram_id")
    val instagramId: String? = null
) : Body()
