package com.sylavel.skynews.helper.imp

import com.sylavel.comments.manager.CommentTrackingMetaData
import com.sylavel.comments.util.SortingEnum
import com.sylavel.skynews.analytics.models.ArticleTrackingMetaData

/**
 * Copies the article metadata into comment metadata. A null cononicalUrl becomes an empty string.
 * sortedBy is always the LIKES code, whatever the caller had before.
 */
fun ArticleTrackingMetaData.convertToCommentTrackingMetadata(): CommentTrackingMetaData {
    return CommentTrackingMetaData(
        articleId = this.articleId,
        headline = this.headline,
        byline = this.byline,
        liveDate = this.liveDate,
        originalSource = this.originalSource,
        route = this.route,
        paidStatus = this.paidStatus,
        contentType = this.contentType,
        hasVideo = this.hasVideo, hasEdTool = this.hasEdTool,
        isCommentEnabled = this.isCommentEnabled,
        link = this.link, authors = authors,
        cononicalUrl = cononicalUrl ?: "",
        from = from, giftingEnable = giftingEnable, giftingConsumed = giftingConsumed,
        commentCount = commentCount,
        termsConditionUrl = this.termsConditionUrl,
        commentGuidelinesUrl = this.commentGuidelinesUrl,
        sortedBy = SortingEnum.LIKES.code
    )
}

/**
 * The reverse mapping drops commentCount, termsConditionUrl, commentGuidelinesUrl and
 * sortedBy, so a round trip through both conversions loses them.
 */
fun CommentTrackingMetaData.convertToArticleTrackingMetadata(): ArticleTrackingMetaData {
    return ArticleTrackingMetaData(
        articleId = this.articleId,
        headline = this.headline,
        byline = this.byline,
        liveDate = this.liveDate,
        originalSource = this.originalSource,
        route = this.route,
        paidStatus = this.paidStatus,
        contentType = this.contentType,
        hasVideo = this.hasVideo, hasEdTool = this.hasEdTool,
        isCommentEnabled = this.isCommentEnabled,
        link = this.link, authors = authors,
        cononicalUrl = cononicalUrl,
        from = from, giftingEnable = giftingEnable, giftingConsumed = giftingConsumed)
}
