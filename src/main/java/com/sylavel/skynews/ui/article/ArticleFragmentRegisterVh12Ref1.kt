/*
 * Supplier that returns the held fragment's buildKeyHighlightAdapter result, typed as Any.
 */
package com.sylavel.skynews.ui.article

internal class ArticleFragmentRegisterVh12Ref1(private val fragment: ArticleFragment) : Function0<Any> {
    override fun invoke() = fragment.buildKeyHighlightAdapter()
}
