/*
 * One live blog post with its content blocks, authors, and pin and key-event flags.
 */
package com.sylavel.liveblog.models

import com.sylavel.liveblog.models.pojo.Authors
import com.sylavel.liveblog.models.pojo.Icon

data class  LiveBlogEntryModel(
    val id: Int?,
    val timestamp: Long?,
    val headline: String?,
    val itemizedContent: List<LiveBlogBaseContentModel>?,
    val authors: List<Authors>?,
    val icons: List<Icon>?,
    val pinnedPost: Boolean,
    val keyEvent: Boolean,
    val keyEventHeadline: String?,
    val shareLink: String?
){
    /**
     * Null authors give ""; a null byline leaves an empty slot, so bylines A and null give "A, ".
     */
    val allAuthorsByline: String get() = authors?.joinToString (", "){ it.byline ?: "" } ?: ""
}
