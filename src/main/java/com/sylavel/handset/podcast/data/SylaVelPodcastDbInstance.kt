/*
 * Supplies the builder that SingletonHolder uses: it opens on the application context, allows
 * main-thread queries and, with no migrations given, drops all data when the version changes.
 */
package com.sylavel.handset.podcast.data

import android.content.Context
import androidx.room.Room
import com.sylavel.handset.podcast.util.SingletonHolder

object SylaVelPodcastDbInstance :
    SingletonHolder<SylaVelPodcastDatabase, Context>({
        Room.databaseBuilder(it.applicationContext, SylaVelPodcastDatabase::class.java, "news-corp-podcast-db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    })
