/*
 * Lazily creates one ExoPlayer download cache and one DownloadManager per process and hands the
 * same instances to every caller. getDownloadManager builds its cache through getCache, so both
 * share one SimpleCache, and @Synchronized on the object puts the first-use checks under one lock.
 */
package com.sylavel.handset.podcast.util

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.sylavel.handset.podcast.R
import java.io.File
import java.util.concurrent.Executor

object DownloadUtil {
    private var downloadManager: DownloadManager? = null
    private var cache: Cache? = null

    @Synchronized
    fun getDownloadManager(context: Context): DownloadManager {
        if (downloadManager == null) {
            downloadManager = buildDownloadManager(context)
        }
        return downloadManager ?: throw IllegalStateException("Download manager can not be null")
    }

    @Synchronized
    fun getCache(context: Context): Cache {
        if (cache == null) {
            cache = buildCache(context)
        }
        return cache ?: throw IllegalStateException("Podcast cache can not be null")
    }

    private fun buildDownloadManager(context: Context): DownloadManager {
        // Calling getCache here re-enters the object's lock already held by getDownloadManager,
        // which JVM monitors permit; Executor(Runnable::run) runs each download task on the thread
        // that submits it.
        return DownloadManager(
                context,
                StandaloneDatabaseProvider(context),
                getCache(context),
                DefaultHttpDataSource.Factory(),
                Executor(Runnable::run)
        )
    }

    private fun buildCache(context: Context): Cache {
        val name = getMastheadSpecificPrefix(context) + "sylavel_podcasts_cache"
        // NoOpCacheEvictor never removes entries, so downloaded episodes stay in external storage
        // until they are explicitly removed.
        return SimpleCache(
            File(context.getExternalFilesDir(null), name),
            NoOpCacheEvictor(),
            StandaloneDatabaseProvider(context)
        )
    }

    private fun getMastheadSpecificPrefix(context: Context): String {
        val schema = context.getString(R.string.app_scheme)
        // Slashes and backslashes are stripped so the scheme fits in one directory name; for
        // example "my/app" gives "myapp_".
        val clearSchema = schema.replace("/", "").replace("\\", "")
        return "${clearSchema}_"
    }
}
