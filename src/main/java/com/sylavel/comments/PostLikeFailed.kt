/*
 * Supplier that yields UIEffect.LikeFailed on every call, taking no input.
 */
package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView.UIEffect

internal object PostLikeFailed : () -> UIEffect {
    override fun invoke() = UIEffect.LikeFailed
}
