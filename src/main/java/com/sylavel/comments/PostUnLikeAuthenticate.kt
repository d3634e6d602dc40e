/*
 * Supplier that yields UIEffect.Authenticate on every call, taking no input.
 */
package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView.UIEffect

internal object PostUnLikeAuthenticate : () -> UIEffect {
    override fun invoke() = UIEffect.Authenticate
}
