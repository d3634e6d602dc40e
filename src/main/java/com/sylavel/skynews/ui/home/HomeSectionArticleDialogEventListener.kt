/*
 * Forwards each article dialog event, null included, unchanged to the fragment's
 * onArticleDialogEvent.
 */
package com.sylavel.skynews.ui.home

import com.sylavel.skynews.actiondialog.ArticleDialogEvent

internal class HomeSectionArticleDialogEventListener(
    private val fragment: HomeSectionFragment
) : Function1<ArticleDialogEvent?, Unit> {
    override fun invoke(event: ArticleDialogEvent?): Unit = fragment.onArticleDialogEvent(event)
}
