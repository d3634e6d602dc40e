package com.sylavel.skynews.ui.article

/**
 * The fragment builds the grid adapter each time this is invoked.
 */
internal class ArticleFragmentRegisterVh15Ref1(private val fragment: ArticleFragment) : Function0<Any> {
    override fun invoke() = fragment.buildGridAdapter()
}
