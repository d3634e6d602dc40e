/*
 * Supplier that yields UIEffect.FlagCommentSuccess on every call, taking no input.
 */
package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView.UIEffect

internal object PostFlagActionFlagSuccess : () -> UIEffect {
    override fun invoke() = UIEffect.FlagCommentSuccess
}
