/*
 * Singleton producer returning the shared Authenticate effect, the same value
 * EditCommentAuthenticateEffect returns.
 */
package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView

internal object PostCommentAuthenticateEffect : () -> CViewDiscussionPageView.UIEffect {
    override fun invoke(): CViewDiscussionPageView.UIEffect {
        return CViewDiscussionPageView.UIEffect.Authenticate
    }
}
