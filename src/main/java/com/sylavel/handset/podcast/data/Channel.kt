/*
 * Defines the Room row in channel_table, keyed by channelId, with channel details, follow flag,
 * episode count, status and last-update time.
 */
package com.sylavel.handset.podcast.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "channel_table")
data class Channel(
    @PrimaryKey
    var channelId: String,
    @ColumnInfo
    var title: String?,
    @ColumnInfo
    var description: String?,
    @ColumnInfo
    var language: String?,
    @ColumnInfo
    var imageUrl: String?,
    @ColumnInfo
    var copyright: String?,
    @ColumnInfo
    var showUrl: String,
    @ColumnInfo(typeAffinity = ColumnInfo.INTEGER)
    var noEpisodes: Int = 0,
    @ColumnInfo
    var isFollowed: Boolean,
    @ColumnInfo
    val category: String?,
    @ColumnInfo
    val status: String? = null,
    @ColumnInfo(typeAffinity = ColumnInfo.INTEGER)
    val lastUpdated: Long = 0
) {
    /**
     * True only if title, description and imageUrl are non-null and non-empty and showUrl is
     * non-empty; ChannelDao.updateOrInsert skips its update otherwise.
     */
    fun hasRequiredFields(): Boolean {
        return title?.isNotEmpty() == true &&
            description?.isNotEmpty() == true &&
            imageUrl?.isNotEmpty() == true &&
            showUrl.isNotEmpty()
    }
}
