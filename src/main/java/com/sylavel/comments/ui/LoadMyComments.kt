/*
 * Prepares the view model's article metadata and then asks it to load the user's comments for the
 * given comment id.
 */
package com.sylavel.comments.ui

import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.comments.uistate.CViewDiscussionPageView

suspend fun loadMyComments(
    viewModel: CommentsViewDiscussionViewModel,
    articleId: String,
    articleTitle: String,
    articleUrl: String,
    contentType: String,
    route: String,
    commentId: String,
) {
    viewModel.buildArticleMetaData(
        articleId = articleId,
        articleTitle = articleTitle,
        articleUrl = articleUrl,
        contentType = contentType,
        route = route
    )
    // This event is sent only after buildArticleMetaData returns, so the two calls always run in
    // this order.
    viewModel.setEvent(CViewDiscussionPageView.UIEvent.LoadMyComments(commentId))
}
