package com.sylavel.comments.uistate

import com.sylavel.comments.UiEffect

/**
 * One-off side effects for the comments page, such as authentication results and redirects
 */


sealed class UIEffect: UiEffect {
    /**
     * Every effect is a plain object except the two redirects, which carry the URL to open.
     */
    object None : UIEffect()
    object Authenticate : UIEffect()
    object LoginSuccess : UIEffect()
    object LoginFailed : UIEffect()
    object LikeFailed : UIEffect()
    object UnLikeFailed : UIEffect()
    object FlagCommentSuccess : UIEffect()
    object FlagCommentFailed : UIEffect()
    data class RedirectToCommentGuideLines(val url: String) : UIEffect()
    data class RedirectToCommentTermsCondition(val url: String) : UIEffect()
}
