package com.sylavel.skynews.ui.article

import com.sylavel.skynews.ui.common.list.BaseAdapter
import com.sylavel.skynews.ui.common.list.row.ImageVhData

/**
 * Cells of an article image grid; a tapped image is handed to the fragment.
 */
class GridAdapter(private val fragment: ArticleFragment) : BaseAdapter() {
    override fun registerVh() {
        register(ImageVhData::class.java) { GridImageVhFactory(fragment).invoke(it) }
    }
}
