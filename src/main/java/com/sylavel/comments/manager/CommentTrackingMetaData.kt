/*
 * Carries article details and comment-screen settings for the comments feature as one Parcelable
 * value. Fields marked nullable may be absent, while the string fields with defaults start as
 * empty strings rather than null.
 */
package com.sylavel.comments.manager

import android.os.Parcelable
import com.sylavel.comments.util.SortingEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentTrackingMetaData(
    val byline: String?,
    val liveDate: String?,
    val articleId: String?,
    val paidStatus: String?,
    val headline: String?,
    val originalSource: String?,
    val route: String?,
    val contentType: String?,
    val hasVideo: Boolean,
    val hasEdTool: Boolean,
    val isCommentEnabled: Boolean,
    val link: String?,
    val authors: List<String>?,
    val cononicalUrl: String = "",
    var from: String = "",
    val giftingEnable: Boolean,
    val giftingConsumed: Boolean,
    val commentCount: String = "",
    val termsConditionUrl: String = "",
    val commentGuidelinesUrl: String = "",
    val sortedBy: Int = SortingEnum.NEWEST.code,
) : Parcelable
