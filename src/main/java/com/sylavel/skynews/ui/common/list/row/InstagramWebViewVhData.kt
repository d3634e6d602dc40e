package com.sylavel.skynews.ui.common.list.row

import com.sylavel.skynews.ui.common.list.BaseVhData

/**
 * url is the Instagram embed address that the row loads.
 */
data class InstagramWebViewVhData(val url: String) : BaseVhData()
