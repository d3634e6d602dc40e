/*
 * Row data for RowTextVh: content may be null, and both paddings default to dimension resource
 * ids.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.skynews.R
import com.sylavel.skynews.ui.common.list.BaseVhData

class RowTextVhData(
    val content: String?,
    val horizontalPadding: Int = R.dimen.article_padding,
    val verticalPadding: Int = R.dimen.space_small
) :
    BaseVhData()
