/*
 * Builds one shared OkHttp client with a 20 MB disk cache and 20-second timeouts, and chooses
 * Cache-Control values from connectivity. Offline requests can then be answered from that cache
 * through the only-if-cached value resolveCacheHeader returns.
 */
package com.sylavel.handset.podcast.util

import android.content.Context
import android.net.ConnectivityManager
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

object HttpClientUtil {
    private var okHttpClient: OkHttpClient? = null
    private var cache: Cache? = null

    fun buildCache(context: Context?): Cache? {
        // With a null context no cache can be made, so the result is the earlier cache or null.
        if (cache == null && context != null) {
            val podcastsCache = File(context.cacheDir, context.packageName + "_podcasts_cache")
            if (!podcastsCache.exists()) {
                podcastsCache.mkdir()
            }

            val cacheSize = 20 * 1024 * 1024  // 20 MB
            cache = Cache(File(context.cacheDir, context.packageName + "_podcasts_cache"), cacheSize.toLong())
        }
        return cache
    }

    fun buildOkHttpClient(context: Context): OkHttpClient {
        // Only the first call's context configures the client; later calls return it unchanged.
        if (okHttpClient == null) {
            okHttpClient = OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .cache(buildCache(context))
                .build()

        }
        return okHttpClient!!
    }

    fun resolveCacheHeader(context: Context, noCacheRequest: Boolean): String? {
        var cacheControl: String? = null
        if (!hasNetwork(context)) {
            // noCacheRequest is intentionally ignored if no network connection is available.
            // A week of "stale" data will be returned in this case.
            val maxStale = 60 * 60 * 24 * 7  // 7 days cache.
            // max-stale is 604800 seconds; with only-if-cached, OkHttp answers with a 504 instead
            // of going to the network when no cached response fits.
            cacheControl = "public, only-if-cached, max-stale=$maxStale"
        } else if (noCacheRequest) {
            cacheControl = "no-cache"
        }
        // Online without noCacheRequest the result stays null.
        return cacheControl
    }

    fun hasNetwork(context: Context): Boolean {
        // A missing connectivity service counts as offline.
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val networkInfo = connMgr?.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
}
