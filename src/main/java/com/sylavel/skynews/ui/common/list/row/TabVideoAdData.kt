/*
 * Holds the data for one tablet video row: the video, its last saved player event, and whether the
 * user is premium.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.skynews.ui.common.list.BaseVhData

data class TabVideoAdData(
    val videoId: String,
    var savedEvent: String,
    val isPremiumUser:Boolean,
    val isOnStreamTab: Boolean = false
) : BaseVhData()
