/*
 * Row data for a flash video player, where savedEvent is mutable and isOnStreamTab defaults to
 * false.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.skynews.ui.common.list.BaseVhData

data class FlashVideoPlayerData(
    val videoId: String,
    var savedEvent: String,
    val isPremiumUser: Boolean,
    val isOnStreamTab: Boolean = false
) : BaseVhData()
