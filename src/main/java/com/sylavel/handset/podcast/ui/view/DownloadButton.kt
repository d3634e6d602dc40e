/*
 * Renders and drives a download control for one podcast episode, backed by the shared ExoPlayer
 * download manager that DownloadUtil returns. Assigning episodeToDownload reads that episode's
 * task from the manager and picks a view state: progress, queued, completed or deletable. While
 * the task is downloading, a runnable on timerHandler re-runs the same check every second to
 * refresh the percentage. A manager listener, added on attach and removed on detach, posts that
 * runnable when the task is queued or downloading and settles the views when it completes or
 * fails. Taps start a download or, after confirmation, hand the media id to the remove callback.
 */
package com.sylavel.handset.podcast.ui.view

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.databinding.ViewDownloadButtonBinding
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.model.EpisodeKey
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo
import com.sylavel.handset.podcast.ui.service.PodcastDownloadService
import com.sylavel.handset.podcast.util.DownloadStatus
import com.sylavel.handset.podcast.util.DownloadUtil
import com.sylavel.handset.podcast.util.PodcastUtil
import kotlin.math.abs

class DownloadButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val TAG = "javaClass"
    private var _binding: ViewDownloadButtonBinding? = null
    /**
     * Throws if read while _binding is null; init sets it before anything else touches the views.
     */
    private val binding get() = _binding!!
    private var currentDownloadListener: DownloadManager.Listener? = null
    /**
     * Built with the no-argument constructor, so posted runnables run on the looper of the thread
     * that constructs the view.
     */
    private val timerHandler = Handler()
    /**
     * Each run calls handleTaskState, which posts this runnable again after 1000 ms while the task
     * is still downloading, so polling stops by itself once the state changes.
     */
    private val downloadProgressUpdater = buildDownloadProgressUpdater()
    private var downloadButtonStatusUpdateListener: ((Int) -> Unit)? = null
    var allowDeleteOnCompleted = false
    private var removeListner: ((String) -> Unit)? = null
    /**
     * The setter refreshes the views at once, so callers only assign the episode and never trigger
     * a redraw themselves.
     */
    var episodeToDownload: PodcastEpisodeInfo? = null
        set(value) {
            field = value
            handleTaskState(value)
        }
    var channel: ChannelInfo? = null

    init {
        _binding = ViewDownloadButtonBinding.inflate(LayoutInflater.from(context), this, true)
        initClickListener()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is guarded by a null check, so re-attaching without a detach in between
        // adds no second listener.
        initDownloadListener()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the polling loop and drops the listener, so a detached view no longer receives
        // manager callbacks or timer ticks.
        timerHandler.removeCallbacks(downloadProgressUpdater)
        currentDownloadListener?.let {
            DownloadUtil.getDownloadManager(context).removeListener(it)
        }
        currentDownloadListener = null
    }

    /**
     * The request id is the media id and the request data carries the EpisodeKey string as bytes,
     * so both can be read back from the stored Download. A null episode sends nothing.
     */
    private fun download(info: PodcastEpisodeInfo?) {
        info?.let {
            DownloadRequest.Builder(
                it.mediaId, Uri.parse(it.streamUrl)
            ).setData(EpisodeKey(it.showId, it.mediaId).toString().toByteArray()).build().also { r ->
                DownloadService.sendAddDownload(
                    context, PodcastDownloadService::class.java, r, false
                )
            }
        }
    }

    private fun initClickListener() {
        binding.viewDownloadButtonContainer.setOnClickListener { startOrCancelDownload() }
    }

    private fun startOrCancelDownload() {
        // A null episode matches neither branch, so a tap does nothing.
        if (episodeToDownload?.downloadStatus == DownloadStatus.NOT_DOWNLOADED) {
            PodcastUtil.recordAnalyticsEvent(
                "audio.download",
                channel,
                channel?.findEpisodeIndexByEpisodeId(episodeToDownload?.mediaId) ?: -1
            )
            download(episodeToDownload)
        } else if ((episodeToDownload?.downloadStatus?.isCompleted() == true && allowDeleteOnCompleted) || isDownloading()) {
            context?.getString(R.string.podcast_episode_delete_confirmation_title)
                ?.run {
                    AlertDialog.Builder(context).apply {
                        // A blank title string leaves the dialog without a title.
                        if (this@run.isNotBlank()) setTitle(this@run)
                        setMessage(R.string.podcast_episode_delete_confirmation_msg)
                        setPositiveButton(android.R.string.yes) { _, _ ->
                            episodeToDownload?.mediaId?.let { removeListner?.invoke(it) }
                        }
                        setNegativeButton(android.R.string.cancel) { di, _ -> di.dismiss() }
                    }.create()
                }?.also {
                    it.show()
                }
        }
    }

    private fun updateButtonStatus(completed: Boolean) {
        // The selected flag switches both drawables between their normal and completed looks.
        binding.viewDownloadButtonImage.isSelected = completed
        binding.viewDownloadButtonBorder.isSelected = completed
        // When deletion is allowed, the completed look is replaced by the delete icon with the
        // border deselected.
        if (completed && allowDeleteOnCompleted) showDeletableViews()
        // Status listeners receive STATE_COMPLETED for a finished download and -1 for anything
        // else, including a failure.
        downloadButtonStatusUpdateListener?.invoke(if (completed) Download.STATE_COMPLETED else -1)
    }

    private fun initDownloadListener() {
        if (currentDownloadListener == null) {
            currentDownloadListener = buildDownloadListener()
            currentDownloadListener?.let {
                DownloadUtil.getDownloadManager(context).addListener(it)
            }
        }
    }

    private fun handleTaskState(info: PodcastEpisodeInfo?) {
        val taskState = findTaskStateFromUrl()
        // Listeners get the raw manager state whenever a task is found, before any views change.
        taskState?.state?.let { downloadButtonStatusUpdateListener?.invoke(it) }

        // The manager's live state is checked first. The episode's stored downloadStatus is only
        // used when no task is downloading or queued.
        if (taskState?.state == Download.STATE_DOWNLOADING) {
            showProgressViews()
            val currentProgress = taskState.percentDownloaded.toInt()
            updateDownloadPercentageText(currentProgress)
            // percentDownloaded is negative while the size is unknown. For -1 the text shows 0 %
            // and abs sets the bar to 1.
            binding.viewDownloadButtonProgress.progress = abs(currentProgress)
            timerHandler.postDelayed(downloadProgressUpdater, 1000)
        } else if (taskState?.state == Download.STATE_QUEUED) {
            showBufferingViews()
        } else if (info?.downloadStatus != DownloadStatus.DOWNLOADING) {
            showCompletedStateViews()
            updateButtonStatus(info?.downloadStatus?.isCompleted() == true)
        }
    }

    private fun isDownloading(): Boolean {
        return findTaskStateFromUrl()?.state == Download.STATE_DOWNLOADING
    }

    private fun findTaskStateFromUrl(): Download? {
        // Matches by parsed URI rather than by request id, and takes the first match. Without a
        // stream URL the result is null.
        return episodeToDownload?.streamUrl?.let { url ->
            DownloadUtil.getDownloadManager(context).currentDownloads.find { it.request.uri == Uri.parse(url) }
        }
    }

    private fun updateDownloadPercentageText(currentProgress: Int) {
        binding.viewDownloadButtonPercentage.text = String.format(
            context.getString(R.string.download_percentage), if (currentProgress < 0) 0 else currentProgress
        )
    }

    private fun buildDownloadProgressUpdater() = Runnable {
        handleTaskState(episodeToDownload)
    }

    private fun showCompletedStateViews() {
        // Each show method hides the views it does not need before showing its own, so it holds no
        // matter which state came before.
        setControlVisibility(
            false,
            binding.viewDownloadButtonPercentage,
            binding.viewDownloadButtonProgress,
            binding.viewDownloadButtonProgressQueued
        )
        setControlVisibility(true, binding.viewDownloadButtonImage, binding.viewDownloadButtonBorder)
        binding.viewDownloadButtonImage.setImageResource(R.drawable.ic_download)
        binding.viewDownloadButtonImage.invalidate()
    }

    private fun showProgressViews() {
        setControlVisibility(
            false,
            binding.viewDownloadButtonImage,
            binding.viewDownloadButtonImage,
            binding.viewDownloadButtonProgressQueued
        )
        setControlVisibility(
            true,
            binding.viewDownloadButtonProgress,
            binding.viewDownloadButtonPercentage,
            binding.viewDownloadButtonProgress,
            binding.viewDownloadButtonBorder
        )
    }

    private fun showBufferingViews() {
        setControlVisibility(
            false,
            binding.viewDownloadButtonPercentage,
            binding.viewDownloadButtonProgress,
            binding.viewDownloadButtonImage,
            binding.viewDownloadButtonImage,
            binding.viewDownloadButtonBorder
        )
        setControlVisibility(true, binding.viewDownloadButtonProgressQueued)
    }

    private fun showDeletableViews() {
        // The image and border are hidden and then shown again, so in the end the percentage and
        // progress are gone and the delete icon is visible.
        setControlVisibility(
            false,
            binding.viewDownloadButtonPercentage,
            binding.viewDownloadButtonProgress,
            binding.viewDownloadButtonImage,
            binding.viewDownloadButtonBorder
        )
        setControlVisibility(true, binding.viewDownloadButtonImage, binding.viewDownloadButtonBorder)
        // Undoes the selected flag that updateButtonStatus set just before, so the border does not
        // show the completed look.
        binding.viewDownloadButtonBorder.isSelected = false
        binding.viewDownloadButtonImage.setImageResource(R.drawable.ic_podcast_downloand_delete)
        binding.viewDownloadButtonImage.invalidate()
    }

    private fun buildDownloadListener(): DownloadManager.Listener {
        return object : DownloadManager.Listener {

            override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, e: Exception?) {
                super.onDownloadChanged(downloadManager, download, e)
                Log.d(TAG, "Task status changed for download listener")

                // The download listener also reports status changes of other downloads;
                // only react to the one for this episode.
                if (episodeToDownload?.streamUrl.isNullOrEmpty() || download.request.uri != Uri.parse(episodeToDownload?.streamUrl)) {
                    return
                }

                // When the episode has no stream URL, the filter above ignores every download,
                // so only this episode's state changes drive this button.
                when (download.state) {
                    Download.STATE_QUEUED, Download.STATE_DOWNLOADING -> {
                        // For both states the view work goes through the polling runnable, which
                        // reads the state back from the manager. Status listeners are told
                        // STATE_DOWNLOADING even when the task is only queued.
                        timerHandler.post(downloadProgressUpdater)
                        downloadButtonStatusUpdateListener?.invoke(Download.STATE_DOWNLOADING)
                    }
                    Download.STATE_COMPLETED, Download.STATE_FAILED -> {
                        // Both terminal states end with the image visible, and only
                        // STATE_COMPLETED marks it as completed.
                        setControlVisibility(false, binding.viewDownloadButtonPercentage, binding.viewDownloadButtonProgress)
                        setControlVisibility(true, binding.viewDownloadButtonImage)
                        updateButtonStatus(download.state == Download.STATE_COMPLETED)
                        // Cancels any pending progress tick so the views are not redrawn after the
                        // task has finished.
                        timerHandler.removeCallbacks(downloadProgressUpdater)
                    }
                    else -> Log.e(TAG, "Download listener, Task status is unknown")
                }
            }

            override fun onIdle(downloadManager: DownloadManager) {
                Log.d(TAG, "Download listener idle.")
            }

            override fun onInitialized(downloadManager: DownloadManager) {
                Log.d(TAG, "Download listener initialized.")
            }
        }
    }

    private fun setControlVisibility(visible: Boolean, vararg views: View) {
        views.forEach {
            // GONE rather than INVISIBLE, so hidden controls also give up their space in the
            // FrameLayout.
            it.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only one listener is kept, and each call replaces the one before.
     */
    fun setDownloadButtonStatusUpdateListener(listener: (Int) -> Unit) {
        downloadButtonStatusUpdateListener = listener
    }

    fun setOnRemoveListener(listener: (String) -> Unit) {
        removeListner = listener
    }

    companion object
}
