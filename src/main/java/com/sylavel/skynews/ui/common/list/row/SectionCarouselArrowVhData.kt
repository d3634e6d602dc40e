/*
 * Row data holding the Section whose title labels the arrow card.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.api.config.model.Section
import com.sylavel.skynews.ui.common.list.BaseVhData

data class SectionCarouselArrowVhData(
    val section: Section
) : BaseVhData()
