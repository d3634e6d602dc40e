/*
 * Describes one custom body element with an optional subtype and several optional embed ids. Every
 * field is nullable and defaults to null, so callers must null-check each one.
 */
package com.sylavel.liveblog.ui.uimodels

data class LiveBlogBodyCustom(
    val subtype: String? = null,
    val id: String? = null,
    val model: String? = null,
    val instagramId: String? = null,
    val body: String? = null,
    val tweetId: String? = null,
    val youtubeId: String? = null,
    val src: String? = null,
    val allowFullscreen: Boolean? = null
)
