/*
 * Carries the story, hero and byline data for the tablet article header, with value equality over
 * all three.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.skynews.ui.common.list.BaseVhData

class TabletArticleHeaderVhData(
    val newsStory: NewsStory,
    val articleHeroData: ArticleHeroVhData,
    val bylineData: AuthorBylineVhData
) :
    BaseVhData() {

    /**
     * Two instances are equal only when all three fields are equal by their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabletArticleHeaderVhData) return false

        if (newsStory != other.newsStory) return false
        if (articleHeroData != other.articleHeroData) return false
        if (bylineData != other.bylineData) return false

        return true
    }

    /**
     * Combines the same three fields as equals, using the usual 31 multiplier, so equal instances
     * always hash the same.
     */
    override fun hashCode(): Int {
        var result = newsStory.hashCode()
        result = 31 * result + articleHeroData.hashCode()
        result = 31 * result + bylineData.hashCode()
        return result
    }

    override fun toString(): String {
        return "TabletArticleHeaderVhData(newsStory=$newsStory, articleHeroData=$articleHeroData, bylineData=$bylineData)"
    }

}
