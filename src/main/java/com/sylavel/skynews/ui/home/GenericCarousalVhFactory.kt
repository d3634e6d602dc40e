/*
 * Builds a GenericCarousalVh per parent ViewGroup, routing item taps to article navigation, long
 * presses to the preview dialog and see-more to index navigation on one fragment.
 */
package com.sylavel.skynews.ui.home

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.GenericCarousalVh

class GenericCarousalVhFactory(private val fragment: HomeSectionFragment) : (ViewGroup) -> BaseVh{
    override fun invoke(p1: ViewGroup): BaseVh = GenericCarousalVh(p1,
        onItemClickListener = NavigateToArticle(fragment),
        onItemLongPressListener = ShowArticlePreview(fragment),
        onSeeMoreClicked =GenericCarousalIndexNavigation(fragment))
}
