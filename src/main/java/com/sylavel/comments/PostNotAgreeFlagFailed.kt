/*
 * Supplier that yields UIEffect.FlagCommentFailed on every call, taking no input.
 */
package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView.UIEffect

internal object PostNotAgreeFlagFailed : () -> UIEffect {
    override fun invoke() = UIEffect.FlagCommentFailed
}
