/*
 * Singleton producer that always returns the shared Authenticate effect, asking the discussion
 * page to authenticate.
 */
package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView

internal object EditCommentAuthenticateEffect : () -> CViewDiscussionPageView.UIEffect {
    override fun invoke(): CViewDiscussionPageView.UIEffect {
        return CViewDiscussionPageView.UIEffect.Authenticate
    }
}
