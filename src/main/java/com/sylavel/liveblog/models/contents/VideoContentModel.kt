/*
 * A video block that carries the same sixteen optional fields as VideoContent, with its content
 * type fixed.
 */
package com.sylavel.liveblog.models.contents

import com.sylavel.liveblog.models.LiveBlogBaseContentModel

/**
 * type defaults to ContentType.VideoContent, so callers need not pass it; every other field
 * defaults to null.
 */
data class VideoContentModel(
    val accessType: String? = null,
    val origin: String? = null,
    val originId: String? = null,
    val title: String? = null,
    val description: String? = null,
    val caption: String? = null,
    val duration: Long? = null,
    val image: String? = null,
    val originalSource: String? = null,
    val aspectRatio: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val ctaRelatedLinkTxt: String? = null,
    val ctaRelatedLinkURL: String? = null,
    val videoTypes: List<String>? = null,
    val hasCaptions: Boolean? = null,
    override val type: ContentType = ContentType.VideoContent
) : LiveBlogBaseContentModel
