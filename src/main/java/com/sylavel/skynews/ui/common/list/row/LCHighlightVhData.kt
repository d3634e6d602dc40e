/*
 * Prepared key-highlight row data plus the block's horizontal padding.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.skynews.ui.common.list.BaseVhData

data class LCHighlightVhData(
    val keyHighlightVhData: List<Any?>,
    val horizontalPadding: Int
) : BaseVhData()
