/*
 * Ties four row data types to their view holders for the body of a live feed entry. The adapter
 * keeps no state and wires no clicks, unlike the grid and key highlight adapters, which take the
 * fragment.
 */
package com.sylavel.skynews.ui.article

import com.sylavel.skynews.ui.common.list.BaseAdapter
import com.sylavel.skynews.ui.common.list.row.HorizontalSpaceData
import com.sylavel.skynews.ui.common.list.row.HorizontalSpaceVh
import com.sylavel.skynews.ui.common.list.row.ImageVh
import com.sylavel.skynews.ui.common.list.row.ImageVhData
import com.sylavel.skynews.ui.common.list.row.RowTextVh
import com.sylavel.skynews.ui.common.list.row.RowTextVhData
import com.sylavel.skynews.ui.common.list.row.WebViewVh
import com.sylavel.skynews.ui.common.list.row.WebViewVhData

/**
 * Body rows of one live coverage entry: text, image and embedded content, each followed by space.
 */
class LiveFeedAdapter : BaseAdapter() {
    /**
     * Each register call pairs a row data class with a lambda that builds its view holder, so a
     * row's data type alone decides how it is drawn.
     */
    override fun registerVh() {
        register(RowTextVhData::class.java) { RowTextVh(it) }
        register(ImageVhData::class.java) { ImageVh(it) }
        register(WebViewVhData::class.java) { WebViewVh(it) }
        // The space rows sit between content rows, so they need their own holder too.
        register(HorizontalSpaceData::class.java) { HorizontalSpaceVh(it) }
    }
}
