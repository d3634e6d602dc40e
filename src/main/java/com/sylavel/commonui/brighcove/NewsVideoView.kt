/*
 * Custom layout that inflates a Brightcove video view and drives catalog lookup, ads, casting and
 * control visibility from XML attributes. Construction reads the attributes, configures casting
 * and media controls, builds the catalog VideoListener, registers event handlers and the IMA
 * component, then loads the video at once; setVideoId repeats the load later. The environment's
 * value indexes the account id and policy key arrays. Catalog results pass a premium check before
 * the video is added and optionally started, and CLIENT_GEO catalog errors are reported as
 * geoRestricted.
 */
package com.sylavel.commonui.brighcove

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.NonNull
import com.brightcove.cast.GoogleCastComponent
import com.brightcove.cast.model.BrightcoveCastCustomData
import com.brightcove.ima.GoogleIMAComponent
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventType
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveVideoView
import com.google.ads.interactivemedia.v3.api.AdsRequest
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.android.gms.cast.framework.CastButtonFactory
import com.sylavel.commonui.R
import com.sylavel.commonui.databinding.NewsVideoViewItemBinding
import com.sylavel.commonui.utils.setVisibility

/**
 * NewsVideoView is custom view class that encapsulate Brightcove services.
 * - It listens to premium video content and emits two events: "eventPremiumVideoRestriction" and "geoRestrictedPass"
 * - It logs ads starting, completing and failing as well as video completion
 * - If the catalog reports a geo restriction error, this view will send the "geoRestricted" event
 */
class NewsVideoView(context: Context, private val attrs: AttributeSet) : LinearLayout(context, attrs) {
    // emitter for listening/sending events with view
    val eventEmitter: EventEmitter

    // view video on screen. Makes it accessible to fragments/activities and/or view models
    val videoView: BrightcoveVideoView
    /**
     * Assigned in initVideoLister, which init runs before loadVideo hands it to the catalog.
     */
    private lateinit var videoListener: VideoListener
    /**
     * Assigned in setupGoogleIMA during init; stopPlayback and resumeAdIfPaused depend on that.
     */
    private lateinit var googleIMAComponent: GoogleIMAComponent

    /**
     * Public so callers can set the ad tag before the next ad request is answered.
     */
    var adUrl: String? = null
    private var isPremiumVideo: Boolean = false
    private var isPremiumUser: Boolean = false

    /**
     * Set by stopPlayback so that start can resume the IMA ad.
     */
    private var isAdPaused: Boolean = false
    private var showCastButton: Boolean = false

    private var muteAuto: Boolean = false

    private var isAutoPlayEnabled: Boolean = false

    private var isMediaControlsEnabled: Boolean = true

    // Constructor attributes
    private var videoId = ""
    /**
     * Its value is the index into accountIds and publicKeys.
     */
    private var environment = VideoEnvironment.PROD
    private var enableGoogleCasting: Boolean = false

    // Const
    private val TAG: String = NewsVideoView::class.java.name

    private val uiBinding: NewsVideoViewItemBinding

    // Configuration values per each environment
    private var accountIds: Array<String> = arrayOf()
    private var publicKeys: Array<String> = arrayOf()

    /**
     * Order matters: bindAttrs fills the flags, id and key arrays that setupGoogleCast and
     * loadVideo index, initVideoLister must assign videoListener before loadVideo uses it, and
     * handlers are registered before the load so DID_SET_VIDEO and ad request events are caught.
     */
    init {
        uiBinding = NewsVideoViewItemBinding.inflate(LayoutInflater.from(context), this, true)
        videoView = uiBinding.brightcoveVideoView
        eventEmitter = videoView.eventEmitter

        bindAttrs()
        setupGoogleCast()
        setMediaControls()
        initVideoLister()
        listenEvents()
        setupGoogleIMA()

        loadVideo()
    }

    private fun setupGoogleCast() {
        if (enableGoogleCasting) {
            // Cast receivers get the current environment's account id and policy key, with no
            // authorization token.
            val castCustomDataBuilder: BrightcoveCastCustomData.Builder = BrightcoveCastCustomData.Builder(context).run {
                this.setAccountId(accountIds[environment.value])
                this.setBrightcoveAuthorizationToken(null)
                this.setPolicyKey(publicKeys[environment.value])
                this
            }

            val customData = castCustomDataBuilder.build()

            GoogleCastComponent.Builder(this.eventEmitter, context)
                .setEnableCustomData(true).setCustomData(customData).setQueuingSupported(false).setAutoPlay(true)
                .build()

            CastButtonFactory.setUpMediaRouteButton(context, uiBinding.mediaRouteButton)
            // The container's visibility comes from showCastButton; the media control handlers
            // later toggle the button itself.
            uiBinding.mediaRouteButtonContainer.setVisibility(showCastButton)
        }
    }

    private fun bindAttrs() {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewsVideoView)

        isMediaControlsEnabled = typedArray.getBoolean(R.styleable.NewsVideoView_enableMediaControls, true)
        isAutoPlayEnabled = typedArray.getBoolean(R.styleable.NewsVideoView_enableAutoPlay, false)
        muteAuto = typedArray.getBoolean(R.styleable.NewsVideoView_muteAudio, false)
        muteAuto = typedArray.getBoolean(R.styleable.NewsVideoView_muteAudio, false)

        // A missing attribute keeps the current adUrl instead of clearing it.
        adUrl = typedArray.getString(R.styleable.NewsVideoView_adUrl) ?: adUrl
        // A missing id becomes empty, which fails the Brightcove pattern and so is treated as a
        // reference id.
        videoId = typedArray.getString(R.styleable.NewsVideoView_videoId) ?: ""
        enableGoogleCasting = typedArray.getBoolean(R.styleable.NewsVideoView_enableGoogleCasting, false)
        showCastButton = typedArray.getBoolean(R.styleable.NewsVideoView_showCastButtonInPlayer, false)

        // A missing array attribute yields resource id 0, and getStringArray throws
        // Resources.NotFoundException for it.
        val accountIdsId = typedArray.getResourceId(R.styleable.NewsVideoView_envAccountsIds, 0)
        this.accountIds = context.resources.getStringArray(accountIdsId)
        val publicKeys = typedArray.getResourceId(R.styleable.NewsVideoView_envPublicKeys, 0)
        this.publicKeys = context.resources.getStringArray(publicKeys)
        typedArray.recycle()

        // At least three entries, one each for PROD, SIT and UAT, are needed because
        // environment.value indexes these arrays directly.
        if (accountIds.size < 3) {
            throw IllegalStateException(
                "For NewsVideoView, please make sure you have added account ids as an array (app:envAccountsIds) for PROD, SIT and UAT in the layout"
            )
        }

        if (this.publicKeys.size < 3) {
            throw IllegalStateException(
                "For NewsVideoView, please make sure you have added public keys as an array (app:envPublicKeys) for PROD, SIT and UAT in the layout"
            )
        }
    }

    private fun setMediaControls() {
        // Passing null removes the controller so no on-screen controls appear; when the attribute
        // is true the view keeps its default controller.
        if (!isMediaControlsEnabled) {
            videoView.setMediaController(null)
        }
    }

    /**
     * Video listener that checks for Geo Blocking and deliver content if premium and if user is premium
     */
    private fun initVideoLister() {
        videoListener = object : VideoListener() {
            override fun onVideo(video: Video?) {

                // Example: a premium video for a non-premium user emits
                // eventPremiumVideoRestriction and is never added; otherwise geoRestrictedPass is
                // emitted, the video is added and, with autoplay on, started.
                if (isPremiumVideo && !isPremiumUser) {
                    eventEmitter.emit("eventPremiumVideoRestriction")
                } else {
                    eventEmitter.emit("geoRestrictedPass")
                    videoView.add(video)
                    if (isAutoPlayEnabled) {
                        videoView.start()
                    }
                }
            }

            override fun onError(errors: MutableList<CatalogError>) {
                super.onError(errors)
                // Only the first error with subcode CLIENT_GEO triggers the event; other catalog
                // errors get just the base handling.
                val geoBlocked = errors.firstOrNull { error -> error.catalogErrorSubcode == "CLIENT_GEO" }
                geoBlocked?.let {
                    eventEmitter.emit("geoRestricted")
                }
            }
        }
    }

    private fun listenEvents() {
        eventEmitter.run {
            on(EventType.DID_SET_VIDEO) {
                // Runs on every DID_SET_VIDEO so each newly set video honours the muteAudio
                // attribute.
                videoView.setMute(muteAuto)
            }

            on(EventType.DID_SHOW_MEDIA_CONTROLS) {
                // The route button shows with the controls only when casting is enabled, but hides
                // with them in every case.
                if (enableGoogleCasting) {
                    uiBinding.mediaRouteButton.visibility = View.VISIBLE
                }
            }
            on(EventType.DID_HIDE_MEDIA_CONTROLS) {
                uiBinding.mediaRouteButton.visibility = View.GONE
            }
        }
    }

    private fun setupGoogleIMA() {
        val sdkFactory = ImaSdkFactory.getInstance()

        eventEmitter.run {
            on(EventType.AD_STARTED) { e: Event -> Log.v(TAG, e.type) }
            on("didFailToPlayAd") { e: Event -> Log.v(TAG, e.type) }
            on(EventType.AD_COMPLETED) { e: Event -> Log.v(TAG, e.type) }
            on(EventType.COMPLETED) { e: Event -> Log.v(TAG, e.type) }
            // Answers the IMA component's ad request: it builds one AdsRequest, sets the ad tag
            // only when adUrl is non-null, stores it in a one-element list under adsRequests and
            // hands the event back with respond.
            on("adsRequestForVideo") { event: Event ->
                val request = sdkFactory.createAdsRequest()
                adUrl?.run {
                    request.setAdTagUrl(this)
                }

                val requests: MutableList<AdsRequest> = ArrayList(1)
                requests.add(request)
                event.properties.put("adsRequests", requests)
                eventEmitter.respond(event)
            }
        }

        // Set up the Google IMA component.
        googleIMAComponent =
            GoogleIMAComponent.Builder(videoView, eventEmitter)
                .setUseAdRules(true)
                .build()
    }

    private fun loadVideo() {
        // Example: 1234567890123-9876543210987 matches the pattern and splits into account
        // 1234567890123 and video 9876543210987 for findVideoByID; any other id is looked up by
        // reference id under the environment's account.
        val isOoyalaVideo = isOoyalaVideo(videoId)

        if (isOoyalaVideo) {
            val catalog = getCatalog(videoView, accountIds[environment.value])
            catalog.findVideoByReferenceID(videoId, videoListener)
        } else {
            // The pattern guarantees exactly two parts here, so the getOrNull fallbacks to empty
            // never apply on this path.
            val split = videoId.split("-")

            val accountId = split.getOrNull(0) ?: ""
            val videoId = split.getOrNull(1) ?: ""

            val catalog = getCatalog(videoView, accountId)
            catalog.findVideoByID(videoId, videoListener)
        }
    }

    private fun getCatalog(view: BrightcoveVideoView, accountId: String): Catalog {
        // The policy key always comes from the current environment, even when the account id was
        // parsed from the video id.
        return Catalog.Builder(this.eventEmitter, accountId).setPolicy(publicKeys[environment.value]).build()
    }

    /**
     * Checks the video id to determine whether it is a brightcove video, or a ooyala video
     * A brightcove id is two groups of 13 digits joined by "-", anything else is an ooyala id
     */
    private fun isOoyalaVideo(referenceId: String?): Boolean {
        // A null id counts as not a reference id, while an empty or malformed one counts as one.
        return if (referenceId == null) false else !referenceId.matches("\\d{13}-\\d{13}".toRegex())
    }

    /**
     * Enabling starts playback at once; disabling doesn't pause, it only stops later catalog
     * results from auto-starting.
     */
    fun setAutoPlay(isAutoPlayEnabled: Boolean) {
        this.isAutoPlayEnabled = isAutoPlayEnabled
        if (isAutoPlayEnabled) {
            videoView.start()
        }
    }

    /**
     * Also resumes an IMA ad that stopPlayback paused.
     */
    fun start() {
        videoView.start()
        resumeAdIfPaused()
    }

    fun stopPlayback() {
        videoView.stopPlayback()

        // When videoAdPlayer is null nothing is paused, yet isAdPaused still becomes true.
        googleIMAComponent.videoAdPlayer?.pauseAd()
        isAdPaused = true
    }

    fun resumeAdIfPaused() {
        if (isAdPaused) {
            googleIMAComponent.videoAdPlayer?.resumeAd()
        }
    }

    /**
     * Replaces the id and runs a new catalog lookup with the current environment and flags.
     */
    fun setVideoId(@NonNull videoId: String) {
        this.videoId = videoId
        loadVideo()
    }

    /**
     * Affects only later lookups and catalogs; the load in init has already used the previous
     * value.
     */
    fun setEnvironment(environment: VideoEnvironment) {
        this.environment = environment
    }

    /**
     * Read when the catalog returns a video, so set it and the user flag before setVideoId for the
     * check to apply.
     */
    fun setPremiumPremiumVideo(isPremiumVideo: Boolean) {
        this.isPremiumVideo = isPremiumVideo
    }

    fun setPremiumUser(isPremiumUser: Boolean) {
        this.isPremiumUser = isPremiumUser
    }

    companion object

}
