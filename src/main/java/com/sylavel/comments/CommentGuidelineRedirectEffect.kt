/*
 * Singleton producer of a redirect effect that sends the discussion page to a fixed
 * commenting-guidelines address.
 */
package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView

internal object CommentGuidelineRedirectEffect : () -> CViewDiscussionPageView.UIEffect {
    override fun invoke(): CViewDiscussionPageView.UIEffect {
        return CViewDiscussionPageView.UIEffect.RedirectToCommentGuideLines(
            "https://www.publisher.example/commenting-guidelines")
    }
}
