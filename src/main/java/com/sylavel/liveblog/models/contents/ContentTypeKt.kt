/*
 * Converts a raw type string into a ContentType singleton through two lookups: one for embeds and
 * basic content, and one for body content (html, custom, image, video).
 */
@file:JvmName("ContentTypeKt")

package com.sylavel.liveblog.models.contents

import com.sylavel.liveblog.models.contents.ContentType.Companion.ContentTypeKeys

/**
 * The match ignores case, so "YouTube" yields YoutubeContent. Body keys such as "html" and any
 * unknown string yield null.
 */
fun String.toLiveBlogEmbedModel(): ContentType? {
    return when {
        this.equals(ContentTypeKeys.TWITTER, ignoreCase = true) -> ContentType.TwitterContent
        this.equals(ContentTypeKeys.YOUTUBE, ignoreCase = true) -> ContentType.YoutubeContent
        this.equals(ContentTypeKeys.INSTAGRAM, ignoreCase = true) -> ContentType.InstagramContent
        this.equals(ContentTypeKeys.FACEBOOK, ignoreCase = true) -> ContentType.FacebookContent
        this.equals(ContentTypeKeys.INFOGRAM, ignoreCase = true) -> ContentType.InfogramContent
        this.equals(ContentTypeKeys.BASIC, ignoreCase = true) -> ContentType.BasicContent
        this.equals(ContentTypeKeys.TIKTOK, ignoreCase = true) -> ContentType.TikTokContent
        this.equals(ContentTypeKeys.NCA_ET_EMBED, ignoreCase = true) -> ContentType.EtEmbedContent
        else -> null
    }
}

/**
 * Together with toLiveBlogEmbedModel, this covers all twelve keys with no overlap, so embed keys
 * such as "twitter" yield null here.
 */
fun String.toLiveBlogBodyModel(): ContentType? {
    return when {
        this.equals(ContentTypeKeys.HTML, ignoreCase = true) -> ContentType.HtmlContent
        this.equals(ContentTypeKeys.Custom, ignoreCase = true) -> ContentType.CustomContent
        this.equals(ContentTypeKeys.IMAGE, ignoreCase = true) -> ContentType.ImageContent
        this.equals(ContentTypeKeys.VIDEO, ignoreCase = true) -> ContentType.VideoContent
        else -> null
    }
}
