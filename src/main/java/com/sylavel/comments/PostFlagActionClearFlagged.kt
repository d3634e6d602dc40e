/*
 * Reducer that returns the given UI state with isCommentFlagged cleared to false.
 */
package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView.UIState

internal object PostFlagActionClearFlagged : (UIState) -> UIState {
    override fun invoke(current: UIState) = current.copy(isCommentFlagged = false)
}
