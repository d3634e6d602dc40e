package com.sylavel.liveblog.ui

import com.sylavel.liveblog.viewmodels.LiveBlogViewModel

/**
 * Click handler for the show more button.
 */
class ShowMoreButtonClick(
    private val liveBlogViewModel: LiveBlogViewModel
) : Function0<Unit> {
    /**
     * Every click forwards to onShowMoreButtonClicked with the same view model.
     */
    override fun invoke() = onShowMoreButtonClicked(liveBlogViewModel)
}
