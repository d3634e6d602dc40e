package com.sylavel.skynews.ui.common.list.row

import com.sylavel.skynews.R
import com.sylavel.skynews.ui.common.list.BaseVhData

/**
 * Data class for laying out the data in a grid layout format
 *
 * @param rvData List of [Any] objects for the recycler view data
 * @param columnCount Count value for number of columns within this row
 * @param horizontalPadding  The horizontal padding of the grid
 *
 * **/
data class GridVhData(
    val rvData: List<Any?>,
    val columnCount: Int,
    val horizontalPadding: Int = R.dimen.default_home_padding,
    val backgroundColor: Int = R.color.transparent
) : BaseVhData()
