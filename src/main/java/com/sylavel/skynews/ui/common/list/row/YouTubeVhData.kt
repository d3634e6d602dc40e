/*
 * Row data holding just the YouTube video id that YouTubeVh embeds.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.skynews.ui.common.list.BaseVhData

data class YouTubeVhData(val videoId: String) : BaseVhData() {
}
