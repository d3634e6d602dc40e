/*
 * Singleton producer that always returns the shared LoginFailed effect for the discussion page.
 */
package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView

internal object PerformLoginActionFailedEffect : () -> CViewDiscussionPageView.UIEffect {
    override fun invoke(): CViewDiscussionPageView.UIEffect {
        return CViewDiscussionPageView.UIEffect.LoginFailed
    }
}
