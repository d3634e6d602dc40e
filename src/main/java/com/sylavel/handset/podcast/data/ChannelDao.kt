/*
 * Reads and writes channel_table through Room. updateOrInsert merges full channel info, while
 * updateOrInsertAllChannelMetadata passes each ChannelInfo of an index response to
 * updateOrInsertChannelMetaData. Both look up the row with getChannelByIdSync, then run a partial
 * UPDATE on an existing row or insert a new one, inside a transaction, so the stored follow flag
 * is kept.
 */
package com.sylavel.handset.podcast.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.TypeConverters
import com.sylavel.handset.podcast.api.model.PodcastIndexResponse
import com.sylavel.handset.podcast.model.ChannelInfo

@Dao
@TypeConverters(Converters::class)
interface ChannelDao {

    /**
     * Leaves isFollowed, noEpisodes, category, status and lastUpdated as stored; an unknown
     * channelId changes nothing.
     */
    @Query("UPDATE channel_table SET title = :title, description = :description,  " +
        "language = :language, imageUrl = :imageUrl, copyright = :copyright, " +
        "showUrl = :showUrl WHERE channelId = :channelId")
    fun updateChannelInfoOnly(
        channelId: String?,
        title: String?,
        description: String?,
        language: String?,
        imageUrl: String?,
        copyright: String?,
        showUrl: String?
    )

    @Query("UPDATE channel_table SET title = :title, description = :description, " +
        "imageUrl = :imageUrl, showUrl = :showUrl, noEpisodes = :noEpisodes, " +
        "status = :status WHERE channelId = :channelId")
    fun updateChannelMetaData(
        channelId: String?,
        title: String?,
        description: String?,
        imageUrl: String?,
        showUrl: String?,
        noEpisodes: Int,
        status: String?
    )

    @Query("SELECT * FROM channel_table WHERE channelId = :id LIMIT 1")
    fun getChannelById(id: String): LiveData<Channel>

    /**
     * Blocking lookup used by the transactional methods; null when no row matches.
     */
    @Query("SELECT * FROM channel_table WHERE channelId = :id LIMIT 1")
    fun getChannelByIdSync(id: String): Channel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(channel: Channel)

    @Query("UPDATE channel_table SET isFollowed = :isFollowed WHERE channelId = :channelId")
    fun updateFollowedStatus(channelId: String?, isFollowed: Boolean)

    @Query("SELECT * FROM channel_table WHERE isFollowed = 1")
    fun getFavouriteChannels(): LiveData<List<Channel>>

    @Query("UPDATE channel_table SET lastUpdated = :time WHERE channelId = :channelId")
    fun updateLastUpdatedTime(channelId: String?, time: Long)

    @Query("SELECT * FROM channel_table WHERE channelId in (:ids)")
    fun getChannelsByListOfIds(ids: List<String>): LiveData<List<Channel>>

    @Transaction
    fun updateOrInsert(channelToUpdate: Channel) {
        getChannelByIdSync(channelToUpdate.channelId)?.let {
            // Blank title, description, image or show URL in the incoming data leaves the stored
            // row unchanged.
            if (channelToUpdate.hasRequiredFields()) {
                updateChannelInfoOnly(
                    channelToUpdate.channelId,
                    channelToUpdate.title,
                    channelToUpdate.description,
                    channelToUpdate.language,
                    channelToUpdate.imageUrl,
                    channelToUpdate.copyright,
                    channelToUpdate.showUrl
                )
            }
        } ?: let {
            // Only reached when getChannelByIdSync found no row.
            insert(channelToUpdate)
        }
        // Runs in both branches, even when the update was skipped, so a new row gets the current
        // time rather than 0.
        updateLastUpdatedTime(channelToUpdate.channelId, System.currentTimeMillis())
    }

    @Transaction
    fun updateOrInsertAllChannelMetadata(response: PodcastIndexResponse?) {
        // Order is categories, flat list, then featured; a channel seen twice is written twice and
        // the last write wins.
        response?.categories?.forEach { category ->
            category.channels.forEach {
                updateOrInsertChannelMetaData(it)
            }
        }

        response?.channels?.forEach {
            updateOrInsertChannelMetaData(it)
        }

        response?.featured?.let {
            updateOrInsertChannelMetaData(it)
        }
    }

    @Transaction
    fun updateOrInsertChannelMetaData(info: ChannelInfo?) {
        // Entries without a showId are skipped. An existing row keeps its own title and
        // description; image, URL, episode count and status come from info.
        info?.showId?.let { _showId ->
            getChannelByIdSync(_showId)?.let { channel ->
                updateChannelMetaData(
                    channel.channelId,
                    channel.title,
                    channel.description,
                    info.imageUrl,
                    info.secureShowUrl(),
                    info.episodeCount,
                    info.status
                )
            } ?: let {
                insert(
                    Channel(
                        channelId = _showId,
                        title = info.title,
                        description = info.description,
                        language = null,
                        imageUrl = info.imageUrl,
                        copyright = null,
                        showUrl = info.secureShowUrl(),
                        noEpisodes = info.episodeCount,
                        isFollowed = false,
                        category = info.category,
                        status = info.status
                    )
                )
            }
        }
    }
}
