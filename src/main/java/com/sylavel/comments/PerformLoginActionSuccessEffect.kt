/*
 * Singleton producer that always returns the shared LoginSuccess effect for the discussion page.
 */
package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView

internal object PerformLoginActionSuccessEffect : () -> CViewDiscussionPageView.UIEffect {
    override fun invoke(): CViewDiscussionPageView.UIEffect {
        return CViewDiscussionPageView.UIEffect.LoginSuccess
    }
}
