/*
 * Reducer that returns the given UI state with isCommentFlagged set to true.
 */
package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView.UIState

internal object PostNotAgreeSetFlagged : (UIState) -> UIState {
    override fun invoke(current: UIState) = current.copy(isCommentFlagged = true)
}
