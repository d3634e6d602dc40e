/*
 * Mirrors ExoPlayer download progress into the podcast repository's per-episode download status
 * while running downloads as a foreground service. The service registers itself as a listener on
 * the manager from DownloadUtil. Each change or removal decodes the request's data bytes as UTF-8
 * into an EpisodeKey, and an event whose key doesn't parse is ignored. Changes map to downloaded,
 * downloading or not downloaded, and removals reset the episode to not downloaded. A progress
 * notification built from the current downloads keeps the service in the foreground.
 */
package com.sylavel.handset.podcast.ui.service

import android.app.Notification
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.model.EpisodeKey
import com.sylavel.handset.podcast.repo.PodcastRepo
import com.sylavel.handset.podcast.util.DownloadStatus
import com.sylavel.handset.podcast.util.DownloadUtil
import java.nio.charset.StandardCharsets

/**
 * The superclass arguments are the foreground notification id, the notification update interval in
 * milliseconds, the channel id, and the channel name and description resources.
 */
class PodcastDownloadService : DownloadService(
    1002,
    1000L,
    "sylavel_podcast_download_channel",
    R.string.download_channel_name,
    R.string.download_channel_description
), DownloadManager.Listener {

    private val TAG = PodcastDownloadService::class.java.simpleName

    companion object {}

    override fun getDownloadManager(): DownloadManager {

        // The listener is added here as well as in onCreate.
        val downloadManager = DownloadUtil.getDownloadManager(this)
        downloadManager.addListener(this)
        return downloadManager
    }

    /**
     * With no Scheduler, the library does not restart this service when download requirements
     * become met while it is stopped.
     */
    override fun getScheduler(): Scheduler? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        DownloadUtil.getDownloadManager(this).addListener(this)
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy keeps the manager from calling back into a
        // destroyed service.
        DownloadUtil.getDownloadManager(this).removeListener(this)
        super.onDestroy()
    }

    override fun onDownloadChanged(
        downloadManager: DownloadManager,
        download: Download,
        exception: Exception?
    ) {
        // The request data must hold the text form of an EpisodeKey; a null key drops the event
        // without touching the repository.
        val episodeKey =
            EpisodeKey.fromString(download.request.data.toString(StandardCharsets.UTF_8))

        episodeKey?.let { handleDownloadTask(download.state, it) }
    }

    override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
        super.onDownloadRemoved(downloadManager, download)
        val episodeKey =
            EpisodeKey.fromString(download.request.data.toString(StandardCharsets.UTF_8))
        episodeKey?.let { handleRemoveTask(it) }
    }

    override fun getForegroundNotification(
        downloads: List<Download>,
        notMetRequirements: Int
    ): Notification {
        // Uses the same channel id as the constructor, with no content intent and no message text.
        return DownloadNotificationHelper(this, "sylavel_podcast_download_channel").buildProgressNotification(
            this,
            R.drawable.ic_download_default,
            null,
            null,
            downloads,
            notMetRequirements
        )
    }

    /**
     * Completed marks the episode downloaded, queued or downloading marks it downloading, and every other state
     * marks it not downloaded.
     */
    private fun handleDownloadTask(state: Int, episodeKey: EpisodeKey) {
        // STATE_FAILED, STATE_STOPPED, STATE_REMOVING and STATE_RESTARTING all fall to the else
        // branch, so a failed download becomes NOT_DOWNLOADED.
        when (state) {
            Download.STATE_COMPLETED -> {
                PodcastRepo(this).updateEpisodeDownloadStatus(
                    episodeKey.channelId,
                    episodeKey.episodeId,
                    DownloadStatus.DOWNLOADED
                )
            }

            Download.STATE_QUEUED, Download.STATE_DOWNLOADING -> {
                val episode = PodcastRepo(this).retrieveEpisodeSync(
                    episodeKey.channelId,
                    episodeKey.episodeId
                )
                // Reads first so a queued-then-downloading sequence writes DOWNLOADING only once;
                // a missing episode (null) still gets the write.
                if (episode?.downloadStatus != DownloadStatus.DOWNLOADING.statusValue) {
                    PodcastRepo(this).updateEpisodeDownloadStatus(
                        episodeKey.channelId,
                        episodeKey.episodeId,
                        DownloadStatus.DOWNLOADING,
                        true
                    )
                }
            }

            else -> {
                PodcastRepo(this).updateEpisodeDownloadStatus(
                    episodeKey.channelId,
                    episodeKey.episodeId,
                    DownloadStatus.NOT_DOWNLOADED
                )
            }
        }
    }

    private fun handleRemoveTask(episodeKey: EpisodeKey) {
        val episode = PodcastRepo(this).retrieveEpisodeSync(
            episodeKey.channelId,
            episodeKey.episodeId
        )
        // Skips the write when the status is already NOT_DOWNLOADED; a missing episode still
        // triggers the update.
        if (episode?.downloadStatus != DownloadStatus.NOT_DOWNLOADED.statusValue) {
            PodcastRepo(this).updateEpisodeDownloadStatus(
                episodeKey.channelId,
                episodeKey.episodeId,
                DownloadStatus.NOT_DOWNLOADED
            )
        }
    }
}
