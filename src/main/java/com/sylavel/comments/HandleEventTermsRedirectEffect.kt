/*
 * Singleton producer of a terms-and-conditions redirect effect; each call builds a new effect with
 * the same argument.
 */
package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView

internal object HandleEventTermsRedirectEffect : () -> CViewDiscussionPageView.UIEffect {
    override fun invoke(): CViewDiscussionPageView.UIEffect {
        return CViewDiscussionPageView.UIEffect.RedirectToCommentTermsCondition("")
    }
}
