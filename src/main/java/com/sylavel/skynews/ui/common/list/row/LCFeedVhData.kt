/*
 * Pairs a live-coverage post with its nested row data and the row's horizontal padding.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.api.content.model.livecoverage.Content
import com.sylavel.skynews.ui.common.list.BaseVhData

data class LCFeedVhData(
    val content: Content,
    val feedVhData: List<Any?>,
    val horizontalPadding: Int
) : BaseVhData()
