/*
 * Room database over the channel and episode tables at schema version 8; Converters maps column
 * types such as Date, and DAOs come from its accessors.
 */
package com.sylavel.handset.podcast.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [Channel::class, Episode::class], version = 8)
@TypeConverters(Converters::class)
abstract class SylaVelPodcastDatabase : RoomDatabase() {
    abstract fun channelDao(): ChannelDao
    abstract fun episodeDao(): EpisodeDao
}
