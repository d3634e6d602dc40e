/*
 * Builds image view holders for grid cells as a plain (ViewGroup) -> BaseVh function, sending
 * image clicks to the fragment's onRecyclerItemClick.
 */
package com.sylavel.skynews.ui.article

import android.view.ViewGroup
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.row.ImageVh

class GridImageVhFactory(private val fragment: ArticleFragment) : (ViewGroup) -> BaseVh {
    override fun invoke(parent: ViewGroup): BaseVh {
        return ImageVh(parent, fragment::onRecyclerItemClick)
    }
}
