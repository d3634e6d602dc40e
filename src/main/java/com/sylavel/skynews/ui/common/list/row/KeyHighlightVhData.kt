/*
 * Supplies one key highlight's text and look. By default it shows a red filled dot and a visible
 * continuity line.
 */
package com.sylavel.skynews.ui.common.list.row

import androidx.annotation.DrawableRes
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.common.list.BaseVhData

data class KeyHighlightVhData(
    val time: String? = null,
    val heading: String? = null,
    @DrawableRes
    val bulletinImage: Int = R.drawable.ic_dot_rounded_filled_red,
    val showInitialContinuityLine: Boolean = true
) : BaseVhData()
