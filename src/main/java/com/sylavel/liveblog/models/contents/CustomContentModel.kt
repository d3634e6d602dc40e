/*
 * Holds the fields of a custom content item. Every field is nullable and defaults to null, so a
 * partial payload still constructs, and type defaults to CustomContent.
 */
package com.sylavel.liveblog.models.contents

import com.sylavel.liveblog.models.LiveBlogBaseContentModel

data class CustomContentModel(
    val subtype: String? = null,
    val id: String? = null,
    val model: String? = null,
    val instagramId: String? = null,
    val body: String? = null,
    val tweetId: String? = null,
    val youtubeId: String? = null,
    val src: String? = null,
    val width: String? = null,
    val height: String? = null,
    val allowFullscreen: Boolean? = null,
    override val type: ContentType = ContentType.CustomContent
) : LiveBlogBaseContentModel
