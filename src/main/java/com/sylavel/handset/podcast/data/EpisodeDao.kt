/*
 * Room data access for episode rows. Feed refreshes go through updateOrInsertAll, which looks up
 * each episode by its composite key and then either rewrites only the feed metadata or inserts the
 * whole row. Download code changes status through its own updates. Reads return one row
 * synchronously or LiveData lists ordered newest first.
 */
package com.sylavel.handset.podcast.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.util.Date

@Dao
interface EpisodeDao {
    /**
     * REPLACE swaps out any existing row with the same channelId and episodeId, including its
     * download and playback columns.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(episode: Episode)

    @Query("UPDATE episode SET downloadStatus=:downloadStatus WHERE channelId=:channelId AND episodeId=:episodeId")
    fun updateDownloadStatus(channelId: String, episodeId: String, downloadStatus: Int)

    // Stores the download time as the current time in milliseconds
    @Query("UPDATE episode SET downloadStatus=:downloadStatus, downloadedTime=(strftime('%s','now') * 1000) WHERE channelId=:channelId AND episodeId=:episodeId")
    fun updateDownloadStatusWithTime(channelId: String, episodeId: String, downloadStatus: Int)

    /**
     * Leaves downloadStatus, downloadedTime and lastPlayedPosition untouched, so a feed refresh
     * keeps local state; null arguments still overwrite the stored values with null.
     */
    @Query("UPDATE episode SET streamUrl=:streamUrl, title=:title, subtitle=:subtitle, description=:description, imageUrl=:imageUrl, publishDate=:publishDate, isExplicit=:isExplicit, duration=:duration, episodeType=:episodeType WHERE channelId=:channelId AND episodeId=:episodeId")
    fun updateEpisodeInfoOnly(channelId: String, episodeId: String, streamUrl: String?, title: String?, subtitle: String?, description: String?, imageUrl: String?, publishDate: Date?, isExplicit: Boolean?, duration: Long?, episodeType: String?)

    /**
     * Example: an episode stored with downloadStatus 2 keeps that status after a refresh, because
     * the update path skips that column; an empty call does nothing.
     */
    fun updateOrInsertAll(vararg episodes: Episode) {
        episodes.forEach { episode ->
            if (getEpisodeByChannelIdEpisodeIdSync(episode.channelId, episode.episodeId) != null) {
                updateEpisodeInfoOnly(
                    channelId = episode.channelId,
                    episodeId = episode.episodeId,
                    streamUrl = episode.streamUrl,
                    title = episode.title,
                    subtitle = episode.subtitle,
                    description = episode.description,
                    imageUrl = episode.imageUrl,
                    publishDate = episode.publishDate,
                    isExplicit = episode.isExplicit,
                    duration = episode.duration,
                    episodeType = episode.episodeType
                )
            } else {
                // New rows take every field from the parsed episode, including any download state
                // it carries.
                insert(episode)
            }
        }
    }

    /**
     * Blocking query; callers on the main thread rely on allowMainThreadQueries in the database
     * builder.
     */
    @Query("SELECT * FROM episode WHERE channelId=:channelId AND episodeId=:episodeId")
    fun getEpisodeByChannelIdEpisodeIdSync(channelId: String, episodeId: String): Episode?

    @Query("SELECT * FROM episode WHERE channelId=:channelId ORDER BY publishDate DESC")
    fun getEpisodesByChannelId(channelId: String): LiveData<List<Episode>>

    /**
     * Only a downloadStatus of exactly 2 (DownloadStatus.DOWNLOADED, written when a download
     * completes) counts here. Rows with a null publishDate sort last.
     */
    @Query("SELECT * FROM episode WHERE downloadStatus=2 ORDER BY publishDate DESC")
    fun getDownloadedEpisodes(): LiveData<List<Episode>>
}
