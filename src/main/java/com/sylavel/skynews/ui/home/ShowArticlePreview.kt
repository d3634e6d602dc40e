/*
 * Sends a NewsStory long-pressed in the generic carousel to the fragment's
 * showArticlePreviewDialog.
 */
package com.sylavel.skynews.ui.home

import com.sylavel.api.content.model.newscontent.NewsStory

class ShowArticlePreview(private val fragment: HomeSectionFragment) : (NewsStory) -> Unit{
    override fun invoke(p1: NewsStory) = fragment.showArticlePreviewDialog(p1)
}
