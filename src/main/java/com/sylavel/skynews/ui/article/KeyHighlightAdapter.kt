package com.sylavel.skynews.ui.article

import com.sylavel.skynews.ui.common.list.BaseAdapter
import com.sylavel.skynews.ui.common.list.row.ButtonVh
import com.sylavel.skynews.ui.common.list.row.ButtonVhData
import com.sylavel.skynews.ui.common.list.row.HorizontalSpaceData
import com.sylavel.skynews.ui.common.list.row.HorizontalSpaceVh
import com.sylavel.skynews.ui.common.list.row.KeyHighlightVh
import com.sylavel.skynews.ui.common.list.row.KeyHighlightVhData

/**
 * Rows of the live coverage key highlights: the highlight entries, the expand/collapse button and
 * the closing space. Button taps go to the fragment.
 */
class KeyHighlightAdapter(private val fragment: ArticleFragment) : BaseAdapter() {
    override fun registerVh() {
        register(KeyHighlightVhData::class.java) { KeyHighlightVh(it) }
        register(ButtonVhData::class.java) {
            ButtonVh(it) { position, data -> fragment.onButtonClick(position, data as ButtonVhData) }
        }
        register(HorizontalSpaceData::class.java) { HorizontalSpaceVh(it) }
    }
}
