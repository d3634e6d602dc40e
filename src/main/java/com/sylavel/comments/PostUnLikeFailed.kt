/*
 * Supplier that yields UIEffect.UnLikeFailed on every call, taking no input.
 */
package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView.UIEffect

internal object PostUnLikeFailed : () -> UIEffect {
    override fun invoke() = UIEffect.UnLikeFailed
}
