/*
 * Builds the show-article navigation action by delegating to AppDirections.showArticle; every
 * argument except articleId defaults to null.
 */
package com.sylavel.skynews.ui.article

import androidx.navigation.NavDirections
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.skynews.AppDirections

abstract class ArticleActivityDirections private constructor() {
    companion object {
        fun showArticle(
            articleId: String?,
            newsStory: NewsStory? = null,
            route: String? = null,
            analyticsSectionList: String? = null
        ): NavDirections {
            return AppDirections.showArticle(articleId, newsStory, route, analyticsSectionList)
        }
    }
}
