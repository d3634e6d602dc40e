/*
 * Row data for OpinionCarouselVh, which casts carouselItems to BaseVhData elements.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.skynews.ui.common.list.BaseVhData

data class OpinionCarouselVhData(val carouselItems: List<Any>) : BaseVhData()
