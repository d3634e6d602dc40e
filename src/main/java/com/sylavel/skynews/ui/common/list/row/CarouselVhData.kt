/*
 * Carousel row data holding a section, untyped items, layout flags, and a right-chevron flag that
 * can change after creation.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.api.config.model.Section
import com.sylavel.skynews.ui.common.list.BaseVhData

data class CarouselVhData(
    val section: Section,
    val carouselItems:List<Any>,
    val insightsAnalysis: Boolean,
    val isExclusiveVideos: Boolean,
    var showRightChevron: Boolean
)  : BaseVhData()
