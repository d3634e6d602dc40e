/*
 * Room row for one podcast episode, keyed on channelId and episodeId together, holding feed
 * metadata plus local download and playback state; every other column may be null.
 */
package com.sylavel.handset.podcast.data

import androidx.room.Entity
import java.util.Date

@Entity(primaryKeys = ["channelId", "episodeId"])
data class Episode (
    val channelId: String,
    val episodeId: String,
    val streamUrl: String?,
    val imageUrl: String?,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val publishDate: Date?,
    val isExplicit: Boolean?,
    val duration: Long?,
    val downloadStatus: Int?,
    val downloadedTime: Long?,
    val lastPlayedPosition: Long?,
    val episodeType: String?
)
