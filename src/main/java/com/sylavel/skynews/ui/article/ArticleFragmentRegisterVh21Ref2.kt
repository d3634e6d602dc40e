/*
 * Calls the held fragment's onVideoBlockerSubscribeClick whenever it is invoked with no arguments.
 */
package com.sylavel.skynews.ui.article

internal class ArticleFragmentRegisterVh21Ref2(private val fragment: ArticleFragment) : Function0<Unit> {
    override fun invoke() = fragment.onVideoBlockerSubscribeClick()
}
