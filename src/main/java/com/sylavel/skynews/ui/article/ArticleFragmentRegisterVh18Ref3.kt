/*
 * No-argument callback that calls the fragment's onVideoBlockerLoginClick.
 */
package com.sylavel.skynews.ui.article

internal class ArticleFragmentRegisterVh18Ref3(private val fragment: ArticleFragment) : Function0<Unit> {
    override fun invoke() = fragment.onVideoBlockerLoginClick()
}
