package com.sylavel.skynews.ui.common.list.row

import com.sylavel.commonui.brighcove.NewsVideoView

/**
 * Single-property source of a NewsVideoView, whose declared return type is non-null.
 */
interface SharedVideoViewProvider {
    val videoView: NewsVideoView
}
