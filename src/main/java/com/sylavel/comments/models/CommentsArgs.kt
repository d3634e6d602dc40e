package com.sylavel.comments.models

import com.sylavel.comments.manager.CommentTrackingMetaData

/**
 * What the comments page is opened with. It travels as URI-encoded JSON (Gson) in the fragment's
 * "basic_info_extra" argument.
 */
data class CommentsArgs(
    val articleId: String?,
    val guidelines: String,
    val termsAndConditionUrl: String = "",
    val darkModeSupported: Boolean = false,
    val articleTrackingMetaData: CommentTrackingMetaData? = null
)
