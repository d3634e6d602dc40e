/*
 * Supplier that yields UIEffect.Authenticate on every call, taking no input.
 */
package com.sylavel.comments

import com.sylavel.comments.uistate.CViewDiscussionPageView.UIEffect

internal object PostLikeAuthenticate : () -> UIEffect {
    override fun invoke() = UIEffect.Authenticate
}
