/*
 * Nullable page and placement settings that TaboolaVh passes to the classic page and unit
 * builders.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.skynews.ui.common.list.BaseVhData

class TaboolaVhData(
    val pageUrl: String?,
    val pageType: String?,
    val metaPlacementName: String?,
    val metaMode: String?,
    val tblPlacementName: String?,
    val tblMode: String?,
) : BaseVhData()
