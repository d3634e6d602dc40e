/*
 * Supplier that returns the fragment's buildLiveFeedAdapter result, typed as Any.
 */
package com.sylavel.skynews.ui.article

internal class ArticleFragmentRegisterVh13Ref1(private val fragment: ArticleFragment) : Function0<Any> {
    override fun invoke() = fragment.buildLiveFeedAdapter()
}
