/*
 * Checks podcast rules against the Robolectric application: how long channel data counts as
 * current, how followed channels are marked in an index response, the empty date text, duration
 * parsing from RSS, and how download states flow from the download service into the episode table
 * and the Downloads list. The channel and info helpers build fixtures, and the repo and its
 * database share the one application. The download test runs in a fixed order: insert the rows,
 * feed the service queued, downloading, completed and removed states, and read the row back after
 * each.
 */
package com.sylavel.handset.podcast

import android.net.Uri
import android.os.Looper
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.sylavel.handset.podcast.api.ApiSuccessResponse
import com.sylavel.handset.podcast.api.model.AcastRss
import com.sylavel.handset.podcast.api.model.Category
import com.sylavel.handset.podcast.api.model.PodcastIndexResponse
import com.sylavel.handset.podcast.data.Channel
import com.sylavel.handset.podcast.data.Episode
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.model.EpisodeKey
import com.sylavel.handset.podcast.repo.PodcastRepo
import com.sylavel.handset.podcast.ui.service.PodcastDownloadService
import com.sylavel.handset.podcast.util.DownloadStatus
import com.sylavel.handset.podcast.util.PodcastUtil
import com.sylavel.skynews.AppTestRunner
import com.tickaroo.tikxml.TikXml
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.charset.StandardCharsets

/** The rules the podcast screens rest on: channel freshness, follow state in the index, download states. */
@RunWith(AppTestRunner::class)
class PodcastRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val repo = PodcastRepo(app)

    /**
     * Builds a channel with loopback URLs. It defaults to not followed and to lastUpdated 0, which
     * the freshness test expects to count as not current.
     */
    private fun channel(id: String, followed: Boolean = false, lastUpdated: Long = 0) =
        Channel(id, "Title $id", "About $id", "en", "http://127.0.0.1/$id.png", null, "http://127.0.0.1/$id.xml",
            isFollowed = followed, category = "News", lastUpdated = lastUpdated)

    private fun info(id: String) = ChannelInfo(id, "Title $id", null, null, null, null, null, category = null)

    @Test
    fun channelDataIsCurrentForOneHour() {
        val now = System.currentTimeMillis()
        // The bound is one hour, and a channel at exactly one hour is stale. At now minus
        // 3,540,000 ms (59 minutes) the data is current; at now minus 3,600,000 ms (60 minutes) it
        // is not.
        assertTrue(repo.isChannelDataCurrent(channel("a", lastUpdated = now - 59 * 60_000L)))
        assertFalse(repo.isChannelDataCurrent(channel("a", lastUpdated = now - 60 * 60_000L)))
        assertFalse(repo.isChannelDataCurrent(channel("a", lastUpdated = 0)))
        assertFalse(repo.isChannelDataCurrent(null))
    }

    @Test
    fun followedChannelsAreMarkedInTheIndex() {
        val response = PodcastIndexResponse(
            featured = info("a"),
            categories = listOf(Category(null, "News", "news", listOf(info("a"), info("b")))),
            channels = listOf(info("b"), info("a"))
        )
        // Only channel a is followed. Every occurrence of a in the featured slot, the category and
        // the flat list must be marked, and every b must stay unmarked.
        repo.updateIsFavouriteStatusOnResponse(ApiSuccessResponse(response), listOf(channel("a", followed = true)))

        assertTrue(response.featured!!.isFavourite)
        // The category lists a then b, giving [true, false]. The flat list has b then a, giving
        // [false, true]. This shows the marking goes by id, not by position.
        assertEquals(listOf(true, false), response.categories!![0].channels.map { it.isFavourite })
        assertEquals(listOf(false, true), response.channels!!.map { it.isFavourite })
    }

    @Test
    fun anEpisodeWithNoPublishDateShowsNoDate() {
        assertEquals("", PodcastUtil.formatPublishedDate(app, null))
    }

    @Test
    fun aFeedItemWithAnEmptyOrFractionalDurationIsStillRead() {
        // exceptionOnUnreadXml(false) lets this minimal feed parse even though it has elements the
        // model does not map. The helper returns the duration of the feed's single item.
        fun duration(text: String) = TikXml.Builder().exceptionOnUnreadXml(false).build().read(Buffer().writeUtf8(
            "<rss><channel><title>t</title><description>d</description><item><guid>e</guid><enclosure url='u'/>" +
                "<itunes:duration>$text</itunes:duration></item></channel></rss>"), AcastRss::class.java)
            .acastChannel!!.episodes.single().duration
        assertEquals(0L, duration(""))
        // "01:30.5" is 1 minute and 30 seconds, so 90, with the half second dropped. An empty
        // duration gives 0 instead of failing the read.
        assertEquals(90L, duration("01:30.5"))
    }

    @Test
    fun downloadStatesReachTheDownloadsList() {
        val db = repo.getDb()
        db.channelDao().insert(channel("c"))
        // The episode starts as NOT_DOWNLOADED, so every later status must come from the service's
        // callbacks.
        db.episodeDao().insert(Episode("c", "e1", "http://127.0.0.1/e1.wav", null, "Episode 1", null, null, null,
            false, 2, DownloadStatus.NOT_DOWNLOADED.statusValue, 0, 0, null))
        // The service is only built. Its listener methods are then called directly with hand-made
        // Download objects.
        val service = Robolectric.buildService(PodcastDownloadService::class.java).get()
        // a manager of the test's own: the app's (DownloadUtil) outlives the test and keeps the network
        // state it first saw
        val manager = DownloadManager(app, StandaloneDatabaseProvider(app),
            SimpleCache(File(app.cacheDir, "rules-test-downloads"), NoOpCacheEvictor(), StandaloneDatabaseProvider(app)),
            DefaultHttpDataSource.Factory(), Runnable::run)
        // The request's id and its data, which is the episode key as UTF-8 bytes, are what tie
        // these downloads to row c/e1, the row the assertions read.
        val request = DownloadRequest.Builder("e1", Uri.parse("http://127.0.0.1/e1.wav"))
            .setData(EpisodeKey("c", "e1").toString().toByteArray(StandardCharsets.UTF_8)).build()
        // Reads the row synchronously each time it is called. The !! fails the test if the row is
        // gone.
        fun status() = db.episodeDao().getEpisodeByChannelIdEpisodeIdSync("c", "e1")!!

        // Even a queued download already counts as DOWNLOADING, and it sets downloadedTime to a
        // positive value.
        service.onDownloadChanged(manager, Download(request, Download.STATE_QUEUED, 0, 0, 0, 0, 0), null)
        assertEquals(DownloadStatus.DOWNLOADING.statusValue, status().downloadStatus)
        assertTrue(status().downloadedTime!! > 0)
        service.onDownloadChanged(manager, Download(request, Download.STATE_DOWNLOADING, 0, 0, 0, 0, 0), null)
        assertEquals(DownloadStatus.DOWNLOADING.statusValue, status().downloadStatus)

        // The fifth argument, 100, is the content length. The completed state must map to
        // DOWNLOADED.
        service.onDownloadChanged(manager, Download(request, Download.STATE_COMPLETED, 0, 0, 100, 0, 0), null)
        assertEquals(DownloadStatus.DOWNLOADED.statusValue, status().downloadStatus)
        // the Downloads tab's list (Room answers on its own thread)
        val listed = repo.retrieveDownloadsChannel().apply { observeForever { } }
        // Polls for up to 5 s, idling the main looper every 20 ms so the LiveData value posted
        // from Room's thread gets delivered.
        val end = System.currentTimeMillis() + 5_000
        while (listed.value?.episodes.isNullOrEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("e1"), listed.value?.episodes?.map { it.mediaId })

        // Removing the download puts the row back to NOT_DOWNLOADED.
        service.onDownloadRemoved(manager, Download(request, Download.STATE_REMOVING, 0, 0, 100, 0, 0))
        assertEquals(DownloadStatus.NOT_DOWNLOADED.statusValue, status().downloadStatus)
    }
}
