package com.sylavel.comments

import com.sylavel.coraltalk.model.Comment

/**
 * Handle the result of posting a comment.
 *
 * If a valid Comment is returned from the server, update UI accordingly.
 * Otherwise, set the error state to notify the user.
 *
 * @param [parentIndex] Index of the parent comment; -1 indicates a top-level comment.
 * @param [viewModel] The ViewModel to be updated with success or error state.
 * @param [parentId] ID of the parent comment (if replying to a comment).
 */
internal class PostCommentResponseHandler(
    private val parentIndex: Int,
    private val viewModel: CommentsViewDiscussionViewModel,
    private val parentId: String
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Any result that is not a Comment, including null, sets the failed state.
        if (result is Comment) {
            if (parentIndex == -1) {
                // Top-level: insert at the head before setState, so the new state is built once
                // the list holds the comment.
                viewModel.allComments.add(0, result)
                viewModel.setState(PostCommentPendingState(viewModel))
            } else {
                viewModel.handleSuccessfulPostCommentResponse(parentId, result, parentIndex)
            }
        } else {
            viewModel.setState(PostCommentFailedState)
        }
    }
}
