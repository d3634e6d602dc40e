/*
 * No-argument callback that calls the fragment's onVideoBlockerSubscribeClick.
 */
package com.sylavel.skynews.ui.article

internal class ArticleFragmentRegisterVh18Ref2(private val fragment: ArticleFragment) : Function0<Unit> {
    override fun invoke() = fragment.onVideoBlockerSubscribeClick()
}
