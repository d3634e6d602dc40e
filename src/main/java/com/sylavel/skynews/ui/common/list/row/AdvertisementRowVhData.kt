/*
 * Row data for an ad row: key/value targeting pairs for its request.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.skynews.ui.common.list.BaseVhData

data class AdvertisementRowVhData(
    val customTargets: List<Pair<String, String>>
) : BaseVhData()
