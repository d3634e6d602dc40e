package com.sylavel.skynews.ui.common.list.row

import androidx.annotation.ColorRes
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.common.list.BaseVhData

/**
 * Data class for an invisible blank space row used to space items apart
 **/
data class HorizontalSpaceData(
    val height: Int = 0,
    @ColorRes
    val background: Int = R.color.transparent,
    val heightInDp: Int? = null,
) : BaseVhData()
