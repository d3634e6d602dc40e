/*
 * Turns the five-argument edit callback into an EditComment UI event for the view model.
 */
package com.sylavel.comments.ui

import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.uistate.MyActivityPageView

internal class EditCommentAction(private val viewModel: MyActivityViewModel) : (String, String, String, Int, String) -> Unit {
    override fun invoke(
        parentCommentId: String,
        createdAt: String,
        commentBody: String,
        index: Int,
        articleId: String
    ) {
        // Arguments go into the event in the order received. All but index are strings, so swapped
        // string arguments would still compile.
        viewModel.setEvent(
            MyActivityPageView.UIEvent.EditComment(
                parentCommentId,
                createdAt,
                commentBody,
                index,
                articleId
            )
        )
    }
}
