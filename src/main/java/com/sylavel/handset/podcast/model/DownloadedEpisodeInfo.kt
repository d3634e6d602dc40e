/*
 * Pairs a downloaded episode with its channel id, name and image URL.
 */
package com.sylavel.handset.podcast.model

internal data class DownloadedEpisodeInfo(
    val episodeInfo: PodcastEpisodeInfo?,
    val channelId: String?,
    val channelName: String?,
    val imageUrl: String?
)
