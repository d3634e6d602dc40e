/*
 * Describes one button row: only caption and id are required, and the defaults give a filled,
 * rounded button.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.skynews.R
import com.sylavel.skynews.ui.common.list.BaseVhData

class ButtonVhData(
    val caption: String,
    val id: Int,
    val buttonStyle: Int = R.style.AppButton_Filled,
    val backgroundRes: Int = R.drawable.bt_bg_filled_rounded_corner,
    val horizontalPadding: Int = R.dimen.article_padding
) : BaseVhData()
