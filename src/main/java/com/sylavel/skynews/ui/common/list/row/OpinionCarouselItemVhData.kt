/*
 * Holds the single opinion shown by one carousel item.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.commonapi.model.opinion.Opinion
import com.sylavel.skynews.ui.common.list.BaseVhData

data class OpinionCarouselItemVhData(
    val opinion: Opinion
) : BaseVhData()
