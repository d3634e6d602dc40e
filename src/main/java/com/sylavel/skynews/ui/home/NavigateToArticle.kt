/*
 * Function object that hands a tapped NewsStory to the fragment's navigateToArticle.
 */
package com.sylavel.skynews.ui.home

import com.sylavel.api.content.model.newscontent.NewsStory

class NavigateToArticle(private val fragment: HomeSectionFragment) : (NewsStory) -> Unit{
    override fun invoke(p1: NewsStory) = fragment.navigateToArticle(p1)
}
