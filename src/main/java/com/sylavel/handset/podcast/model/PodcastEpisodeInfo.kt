/*
 * Holds one podcast episode's metadata with its playback position and download state; type and
 * downloadedTime are fixed at construction.
 */
package com.sylavel.handset.podcast.model

import com.sylavel.handset.podcast.util.DownloadStatus
import java.util.Date

data class PodcastEpisodeInfo(
        var showId: String,
        var mediaId: String,
        var streamUrl: String?,
        var imageUrl: String?,
        var title: String?,
        var subtitle: String?,
        var description: String?,
        var publishDate: Date?,
        var isExplicit: Boolean?,
        var duration: Long?,
        var downloadStatus: DownloadStatus?,
        var lastPlayedPosition: Long?,
        val type: String?,
        val downloadedTime: Long? = null
){
    /**
     * Declared in the body, so generated equals, hashCode, copy and toString ignore it; copy()
     * leaves it null.
     */
    var channelTitle: String? = null
    /**
     * Also outside equality; copy() resets it to false.
     */
    var isPlaying: Boolean = false
}
