/*
 * Renders an article hero row as either a muted looping animation or a video player view that the
 * hosting activity supplies. onBind rebinds the caption, thumbnail, premium blocker and buttons,
 * then attaches the animation or the player. attachVideoView pulls the player out of any previous
 * parent into this row's container. Emitter listeners check isVideoViewAttached, so only the row
 * that currently holds the player reacts. Playback position is kept per row in playerLastPosition,
 * reset when the bound video id changes and restored by a seek on DID_SET_VIDEO.
 */
package com.sylavel.skynews.ui.common.list.row

import android.app.Activity
import android.content.res.Resources
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.brightcove.player.appcompat.BrightcovePlayerActivity
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventType
import com.sylavel.commonui.brighcove.NewsVideoView
import com.sylavel.commonui.utils.loadImageWithGlide
import com.sylavel.commonui.utils.setVisibility
import com.sylavel.skynews.R
import com.sylavel.skynews.databinding.SharedVideoViewItemBinding
import com.sylavel.skynews.extentions.getDurationOrLiveCaption
import com.sylavel.skynews.extentions.getInflator
import com.sylavel.skynews.extentions.gone
import com.sylavel.skynews.extentions.show
import com.sylavel.skynews.extentions.setTextHideIfEmpty
import com.sylavel.skynews.extentions.showGeoBlockingDialog
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.sylavel.skynews.ui.models.GeoBlockingInfo

class ArticleHeroWithSharedVideoViewVh(
    private val parent: ViewGroup,
    private val activityContext: Activity,
    private val geoBlockingInfo: GeoBlockingInfo,
    private val onItemClickListener: (data: ArticleHeroWithSharedVideoViewVhData) -> Unit,
    private val onPremiumVideoBlockerSubscribeClick: (() -> Unit)?,
    private val onPremiumVideoBlockerLoginClick: (() -> Unit)?
) : BaseVh(SharedVideoViewItemBinding.inflate(parent.getInflator(), parent, false)) {
    /**
     * Cast is valid because the constructor always inflates SharedVideoViewItemBinding.
     */
    override val viewBinding get() = super.viewBinding as SharedVideoViewItemBinding

    /**
     * Set in onBind. Click handlers, emitter listeners and updateUiForVideoPlay all read it, so
     * none of them may run before the first bind.
     */
    private lateinit var data: ArticleHeroWithSharedVideoViewVhData
    private var newsVideoView: NewsVideoView? = null
    /**
     * Filled by PROGRESS events and sought to on DID_SET_VIDEO, so rebinding the same video
     * resumes where it stopped.
     */
    private var playerLastPosition = 0L
    private var preRollAdUrl: String? = null
    private var videoId: String? = null
    /**
     * The emitter that already carries this row's listeners, so listenEvents does not register the
     * same handlers twice on it.
     */
    private var listenedEmitter: EventEmitter? = null

    override fun onBind(pos: Int, data: BaseVhData) {
        data as ArticleHeroWithSharedVideoViewVhData
        super.onBind(pos, data)
        this.data = data
        bindHeroComponents(data.articleHeroData)
        with(viewBinding) {
            // Removing a player left from an earlier bind makes isVideoViewAttached false, so
            // attachVideoView below does not return early for the new item.
            playerContainer.removeAllViews()
            videoThumbnail.setOnClickListener { onThumbnailClicked() }
            videoThumbnail.loadImageWithGlide(
                data.articleHeroData.newsStory.primaryVideo?.image,
                placeholderResId = R.drawable.placeholder_second
            )
            // Example: rebinding originId "a" keeps a saved position of 30000, but binding "b"
            // resets it to 0. If both ids are null they compare equal and the position is kept.
            if (videoId != data.articleHeroData.newsStory.primaryVideo?.originId) playerLastPosition = 0L
            videoId = data.articleHeroData.newsStory.primaryVideo?.originId
            preRollAdUrl = data.articleHeroData.preRollAdUrl
            // Overrides showVideoButtonLayout from bindHeroComponents: the buttons appear only
            // when there is no premium blocker.
            videoButtonLayout.root.setVisibility(
                data.articleHeroData.premiumVideoBlockerModel == null
            )
            // In the animation branch the caption stays hidden. In the video branch,
            // updateUiForVideoPlay(false) shows it again when no blocker is set.
            captionText.setVisibility(false)
            premiumVideoBlocker.setVisibility(
                data.articleHeroData.premiumVideoBlockerModel != null
            )
            premiumVideoBlocker.binding.subscribeCta.setOnClickListener {
                onPremiumVideoBlockerSubscribeClick?.invoke()
            }
            premiumVideoBlocker.binding.loginCta.setOnClickListener {
                onPremiumVideoBlockerLoginClick?.invoke()
            }

            if (data.articleHeroData.newsStory.primaryAnimation != null) {
                attachAnimationView()
            } else {
                cover.visibility = View.VISIBLE
                animationLayout.visibility = View.GONE
                // Stops an animation still playing from an earlier bind of this recycled row.
                animationView.stopPlayback()
                attachVideoView()
            }
        }
    }

    private fun onThumbnailClicked() {
        // The flag can also be set at runtime by the geoRestricted listener, after which taps show
        // the dialog instead of playing.
        if (data.articleHeroData.isVideoGeoRestricted) {
            activityContext.showGeoBlockingDialog(geoBlockingInfo)
        } else {
            onItemClickListener(data)
            // Clears the player before loading the id. The DID_SET_VIDEO listener then seeks to
            // playerLastPosition and starts playback.
            newsVideoView?.videoView?.clear()
            videoId?.let { newsVideoView?.setVideoId(it) }
        }
    }

    fun attachVideoView(shouldStart: Boolean = false) {
        // Only logs a warning; execution continues.
        if (activityContext !is BrightcovePlayerActivity) {
            Log.w(
                TabletArticleHeaderVh.TAG, "The activity should extend from " +
                        "BrightcovePlayerActivity and assign the baseVideoView before " +
                        "calling super.onCreate() to handle lifecycle callback by brightcove SDK"
            )
        }

        // Throws, so onBind's video branch fails for any activity that does not implement the
        // provider.
        if (activityContext !is SharedVideoViewProvider) {
            throw IllegalStateException(
                "If you are planning to use TabletArticleHeroVh, make sure the activity " +
                        "is implementing VideoViewProvider"
            )
        }

        // The player is already in this container, so re-adding it, resetting playback and
        // registering listeners are all skipped.
        if (isVideoViewAttached()) {
            return
        }

        newsVideoView = (activityContext as? SharedVideoViewProvider)?.videoView
        (newsVideoView?.parent as? ViewGroup)?.removeAllViews()
        // With true, playback resumes as is. With false, the player stops, the idle overlays
        // return and the pre-roll ad URL is set for the next start.
        if (shouldStart) {
            newsVideoView?.start()
        } else {
            newsVideoView?.stopPlayback()
            updateUiForVideoPlay(false)
            newsVideoView?.adUrl = preRollAdUrl
        }
        viewBinding.playerContainer.addView(newsVideoView)
        // Each holder registers its listeners once per emitter, and each handler checks
        // attachment so that only the current holder acts.
        listenEvents()
    }

    fun isVideoViewAttached(): Boolean {
        // Any child counts; in this class the container only receives the player.
        return viewBinding.playerContainer.childCount > 0
    }

    private fun listenEvents() {
        val emitter = newsVideoView?.eventEmitter
        // Compared by identity, so the same emitter met again on a later attach gets no new
        // handlers, while a different emitter does.
        if (emitter == null || emitter === listenedEmitter) return
        listenedEmitter = emitter
        newsVideoView?.eventEmitter?.on(EventType.COMPLETED) { event ->
            if (isVideoViewAttached()) {
                updateUiForVideoPlay(false)
            }
        }

        newsVideoView?.eventEmitter?.on(EventType.DID_SET_VIDEO) { event ->
            if (isVideoViewAttached()) {
                // Example: PROGRESS stored 45000, so a newly set video jumps there before
                // starting.
                newsVideoView?.videoView?.seekTo(playerLastPosition)
                newsVideoView?.start()
            }
        }

        newsVideoView?.eventEmitter?.on(EventType.PROGRESS) { event ->
            if (isVideoViewAttached()) {
                newsVideoView?.videoView?.videoDisplay?.let {
                    // Updated on every progress tick while this row holds the player.
                    playerLastPosition = it.playerCurrentPosition
                }
            }
        }

        newsVideoView?.eventEmitter?.on(EventType.PLAY) { event ->
            if (isVideoViewAttached()) {
                newsVideoView?.resumeAdIfPaused()
                // Hides the overlays and the thumbnail while the video plays.
                updateUiForVideoPlay(true)
            }
        }

        // Gated by attachment like the others, so it marks only the data of the holder showing
        // the player.
        newsVideoView?.eventEmitter?.on("geoRestricted") { event ->
            if (isVideoViewAttached()) {
                // Marks this row's data so the next thumbnail tap shows the geo-blocking dialog.
                data.articleHeroData.isVideoGeoRestricted = true
            }
        }
    }

    private fun updateUiForVideoPlay(hasStarted: Boolean) {
        with(viewBinding) {
            // With true every overlay hides. With false the shadow, caption bar and thumbnail
            // return, and the buttons and caption return only when there is no premium blocker.
            articleBgShadowBottom.setVisibility(!hasStarted)
            captionBarOpaque.setVisibility(!hasStarted)
            videoButtonLayout.root.setVisibility(
                !hasStarted && data.articleHeroData.premiumVideoBlockerModel == null
            )
            captionText.setVisibility(
                !hasStarted &&
                        data.articleHeroData.premiumVideoBlockerModel == null
            )
            videoThumbnail.setVisibility(!hasStarted)
        }
    }

    private fun bindHeroComponents(data: ArticleHeroVhData) {
        viewBinding.captionText.apply {
            // Uses the video caption style only when the story has a primary video.
            if (data.hasPrimaryVideo) {
                TextViewCompat.setTextAppearance(this, R.style.VideoCaptionStyle)
            } else {
                TextViewCompat.setTextAppearance(this, R.style.S14_light)
            }
            maxLines = data.captionMaxLine
            setTextHideIfEmpty(data.caption)
            setVisibility(data.showCaption)
        }
        viewBinding.videoButtonLayout.root.setVisibility(data.showVideoButtonLayout)
        if (data.premiumVideoBlockerModel != null) {
            viewBinding.premiumVideoBlocker.show()
            viewBinding.premiumVideoBlocker.bind(data.premiumVideoBlockerModel!!)
        } else {
            viewBinding.premiumVideoBlocker.gone()
        }
        // Shows the video's duration, or its live caption, from the primary video; null when there
        // is none.
        viewBinding.videoButtonLayout.videoLength.text =
            data.newsStory.primaryVideo?.getDurationOrLiveCaption()
    }

    /**
     * Leaves the player in the container, so isVideoViewAttached still returns true and a later
     * attachVideoView returns early.
     */
    fun stopVideo() {
        newsVideoView?.stopPlayback()
        updateUiForVideoPlay(false)
    }

    /**
     * Attaches animation view
     */
    private fun attachAnimationView() {
        viewBinding.run {
            cover.visibility = View.GONE
            animationLayout.visibility = View.VISIBLE
            // Only reached from onBind after primaryAnimation was checked to be non-null.
            animationView.setVideoPath(data.articleHeroData.newsStory.primaryAnimation!!.link)
            // Reuses the measured height when the view has been laid out. Before first layout the
            // height is 0, and a fixed 720 pixel height is used instead.
            if (animationView.height != 0) {
                val height: Int = animationView.height
                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                animationView.layoutParams = params
            } else {
                animationView.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    720
                )
            }
            animationView.start()
            animationCaptionText.visibility = View.GONE
            // Once prepared, the animation is muted, set to loop and started again.
            animationView.setOnPreparedListener { player ->
                player.setVolume(0f, 0f)
                player.isLooping = true
                animationView.start()
            }
            // The caption is shown only when non-empty; otherwise it stays GONE as set above.
            data.articleHeroData.newsStory.primaryAnimation!!.caption?.apply {
                if (!TextUtils.isEmpty(this)) {
                    val captionText: TextView = animationCaptionText
                    captionText.text = this
                    TextViewCompat.setTextAppearance(captionText, R.style.VideoCaptionStyle)
                    captionText.visibility = View.VISIBLE
                }
            }
        }
    }
}
