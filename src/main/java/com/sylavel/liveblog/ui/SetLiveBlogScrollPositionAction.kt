/*
 * Wraps the view model's scroll-position setter as a suspending function and passes the index
 * straight through.
 */
package com.sylavel.liveblog.ui

import com.sylavel.liveblog.viewmodels.LiveBlogViewModel

internal class SetLiveBlogScrollPositionAction(private val liveBlogViewModel: LiveBlogViewModel) : suspend (Int) -> Unit {
    override suspend fun invoke(index: Int) {
        liveBlogViewModel.setLiveBlogScrollPosition(index)
    }
}
