/*
 * Passes a wrapper's news list to the comment repository's count update.
 */
package com.sylavel.skynews.ui.viewmodels

import com.sylavel.skynews.model.TemplateNewsResponseWrapper
import com.sylavel.skynews.util.updateNewsListCommentCount

/**
 * Returns null without calling the repository when the wrapper has no news.
 */
suspend fun updateNewsCommentCounts(
    it: TemplateNewsResponseWrapper,
    homeViewModel: HomeViewModel,
) = it.news?.let { news ->
    homeViewModel.commentRepository.updateNewsListCommentCount(news)
}
