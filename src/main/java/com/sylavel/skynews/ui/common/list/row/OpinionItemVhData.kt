/*
 * Row data wrapping a single Opinion for OpinionItemVh, with equality following the Opinion.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.commonapi.model.opinion.Opinion
import com.sylavel.skynews.ui.common.list.BaseVhData

data class OpinionItemVhData(
    val opinion: Opinion
) : BaseVhData()
