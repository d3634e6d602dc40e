/*
 * Receives screen, action and media records from NewsAuTrackingContextV2 and forwards them to
 * Adobe's mobile SDK. AEPDataMapper turns screen and action records into AEPEvent objects, which
 * are handed to the base tracker's addEvent. sendEvent, given a batch, serializes each event to
 * XDM and posts it through Edge. Media records skip that queue and drive a single MediaTracker
 * directly: STARTED opens a session and ENDED closes it. Tracking relies on init having registered
 * the SDK extensions and applied the app ID, and observe launches one collector per record stream
 * in trackingScope.
 */
package com.sylavel.nca.analytics.v2.tracker

import android.app.Activity
import android.app.Application
import android.content.Context
import com.adobe.marketing.mobile.Assurance
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.ExperienceEvent
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import com.adobe.marketing.mobile.edge.consent.Consent
import com.adobe.marketing.mobile.edge.identity.Identity
import com.adobe.marketing.mobile.edge.media.Media
import com.adobe.marketing.mobile.edge.media.MediaConstants
import com.adobe.marketing.mobile.edge.media.MediaTracker
import com.google.gson.GsonBuilder
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.nca.analytics.v2.model.AEPEvent
import com.sylavel.nca.analytics.v2.model.helper.AEPDataMapper
import com.sylavel.nca.analytics.v2.model.helper.AEPDefaultDataHelper
import com.sylavel.nca.analytics.v2.model.interaction.EmbedAssetClickEvent
import com.sylavel.nca.analytics.v2.model.interaction.LoginSuccessEvent
import com.sylavel.nca.analytics.v2.model.interaction.NavigationButtonClickEvent
import com.sylavel.nca.analytics.v2.model.interaction.NewsArticleSaveOrRemoveEvent
import com.sylavel.nca.analytics.v2.model.interaction.NewsArticleShareActionEvent
import com.sylavel.nca.analytics.v2.model.interaction.NewsGenericCommentsEvent
import com.sylavel.nca.analytics.v2.model.interaction.NewsIndexPageArticleOpenEvent
import com.sylavel.nca.analytics.v2.model.interaction.NewsPodcastSaveEvent
import com.sylavel.nca.analytics.v2.model.interaction.TrackAdjustFontSizeMenuItemEvent
import com.sylavel.nca.analytics.v2.model.mediaRecord.NewsAuMediaRecord
import com.sylavel.nca.analytics.v2.model.screen.AdjustFontSizePageViewRecord
import com.sylavel.nca.analytics.v2.model.screen.ArticlePageViewRecord
import com.sylavel.nca.analytics.v2.model.screen.BreachPageViewRecord
import com.sylavel.nca.analytics.v2.model.screen.CommentsPageViewRecord
import com.sylavel.nca.analytics.v2.model.screen.CommonIndexPageViewRecord
import com.sylavel.nca.analytics.v2.model.screen.HomePageViewRecord
import com.sylavel.nca.analytics.v2.model.screen.PodcastChannelPageViewRecord
import com.sylavel.nca.analytics.v2.model.screen.PodcastEpisodePageViewRecord
import com.sylavel.nca.analytics.v2.model.screen.PodcastSectionPageViewRecord
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata
import com.sylavel.nca.analytics.v2.model.xdm.TrackingInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * This class is used to send tracking [AEPEvent] to Adobe Edge
 */
class AEPTrackingManager constructor(
    private val applicationContext: Context,
    private val trackingContext: NewsAuTrackingContextV2,
    private val trackingScope: CoroutineScope,
    private val adobeAppId: String
) : BaseTracker(trackingScope) {
    /**
     * One media tracker per manager, created in the init block, so every media record handled in
     * observe reports into the same media session state.
     */
    private lateinit var mediaTracker: MediaTracker

    init {
        mediaTracker = Media.createTracker()
    }

    /**
     * The app ID is applied inside the registration callback, so configuration happens only after
     * the listed extensions are registered. The list holds both the Edge Identity extension and
     * the core Identity extension; the core one is written with its full package name because the
     * short name Identity refers to the Edge one imported above.
     */
    fun init(application: Application) {
        MobileCore.setApplication(application)
        MobileCore.registerExtensions(
            listOf(
                Identity.EXTENSION,
                Assurance.EXTENSION,
                Edge.EXTENSION,
                com.adobe.marketing.mobile.Identity.EXTENSION,
                Lifecycle.EXTENSION,
                Signal.EXTENSION,
                UserProfile.EXTENSION,
                Media.EXTENSION,
                Consent.EXTENSION
            )
        ) {
            MobileCore.configureWithAppID(adobeAppId)
        }
    }

    /**
     * Resuming an activity re-attaches its Application and starts a lifecycle session with no
     * extra context data; setApplicationPause pauses that same lifecycle session.
     */
    private fun setApplicationStart(activity: Activity) {
        MobileCore.setApplication(activity.application)
        MobileCore.lifecycleStart(null)
    }

    private fun setApplicationPause(activity: Activity) {
        MobileCore.lifecyclePause()
    }

    /**
     * stop runs before the base start, so a restart begins with no queued events, no previous
     * events flow and an unlocked mutex.
     */
    override fun start(onTrackerStart: (() -> Unit)?) {
        stop()
        super.start(onTrackerStart)
    }

    /**
     * Stores the metadata through AEPDefaultDataHelper rather than in this instance, then logs it
     * at debug level.
     */
    override fun setDefaultTrackingMetadata(data: TrackingMetadata) {
        AEPDefaultDataHelper.setAEPTrackingMetadata(trackingMetadata = data)
        Timber.d("Default Metadata: $data")
    }

    override fun registerLifecycleOnResume(activity: Activity) = setApplicationStart(activity)
    override fun registerLifecycleOnPause(activity: Activity) = setApplicationPause(activity)

    /**
     * Resets the base tracker's queue state. The mutex is unlocked only if it is held, because
     * unlocking a free kotlinx Mutex throws IllegalStateException. The queued events and the
     * events flow are then dropped.
     */
    private fun stop() {
        if (mutex.isLocked) {
            mutex.unlock()
        }
        events.clear()
        eventsFlow = null
    }

    /**
     * Screens and actions are mapped and queued with addEvent, while media records go straight to
     * mediaTracker; the three collectors run independently of each other.
     */
    override fun observe() {
        trackingScope.launch(){
            trackingContext.screenRecord.collect{
                when (it) {
                     is HomePageViewRecord -> addEvent(AEPDataMapper.toAepScreenEvent(it.metaData, applicationContext))
                     is CommonIndexPageViewRecord -> addEvent(AEPDataMapper.toAepScreenEvent(it.metaData, applicationContext))
                     is ArticlePageViewRecord -> addEvent(AEPDataMapper.toAepScreenEvent(it.metaData, applicationContext))
                     is BreachPageViewRecord -> addEvent(AEPDataMapper.toAepScreenEvent(it.metaData, applicationContext))
                     is CommentsPageViewRecord -> addEvent(AEPDataMapper.toAepScreenEvent(it.metaData, applicationContext))
                     is PodcastSectionPageViewRecord -> addEvent(AEPDataMapper.toAepScreenEvent(it.metaData, applicationContext))
                     is PodcastChannelPageViewRecord -> addEvent(AEPDataMapper.toAepScreenEvent(it.metaData, applicationContext))
                     is PodcastEpisodePageViewRecord -> addEvent(AEPDataMapper.toAepScreenEvent(it.metaData, applicationContext))
                     is AdjustFontSizePageViewRecord -> addEvent(AEPDataMapper.toAepScreenEvent(it.metaData, applicationContext))
                     else -> {
                         // Unknown screen records are logged and a plain Any is queued; sendEvent
                         // matches only AEPEvent types, so nothing is sent for it.
                         Timber.tag("TrackingError").e("Unknown screen type: $it")
                         addEvent(Any())
                     }
                }
            }
        }

        trackingScope.launch(){
            // Every listed action type maps its metadata the same way. Any other record queues a
            // plain Any, which sendEvent skips, and no error is logged for it, unlike in the
            // screen collector.
            trackingContext.actionRecord.collect{
                when (it) {
                    is NavigationButtonClickEvent -> addEvent(AEPDataMapper.toAepActionEvent(it.metadata, applicationContext))
                    is NewsPodcastSaveEvent -> addEvent(AEPDataMapper.toAepActionEvent(it.metadata, applicationContext))
                    is LoginSuccessEvent -> addEvent(AEPDataMapper.toAepActionEvent(it.metadata, applicationContext))
                    is NewsArticleShareActionEvent -> addEvent(AEPDataMapper.toAepActionEvent(it.metadata, applicationContext))
                    is NewsArticleSaveOrRemoveEvent -> addEvent(AEPDataMapper.toAepActionEvent(it.metadata, applicationContext))
                    is NewsIndexPageArticleOpenEvent -> addEvent(AEPDataMapper.toAepActionEvent(it.metadata, applicationContext))
                    is NewsGenericCommentsEvent -> addEvent(AEPDataMapper.toAepActionEvent(it.metadata, applicationContext))
                    is TrackAdjustFontSizeMenuItemEvent -> addEvent(AEPDataMapper.toAepActionEvent(it.metadata, applicationContext))
                    is EmbedAssetClickEvent -> addEvent(AEPDataMapper.toAepActionEvent(it.metadata, applicationContext))
                    else -> addEvent(Any())
                }
            }
        }

        // Media records are not queued: each one becomes a MediaTracker call as soon as it is
        // collected.
        trackingScope.launch() {

            //prepare video states
            val mediaMuted: Map<String, Any> = Media.createStateObject("mute")
            // The state objects are built once per collector and reused as the base for every
            // record's mute and closed-captioning state.
            val ccEnabled: Map<String, Any> = Media.createStateObject("closedCaptioning")
            val pipEnabled: Map<String, Any> = Media.createStateObject("pictureInPicture")

            // Both states are derived before the status switch. For example, isMuted = true gives
            // the mute state plus muteStateStatus = true, while false or null gives the plain mute
            // state. hasClosedCaptionOn and closedCaptioningStatus work the same way.
            trackingContext.mediaRecord.collect(){
                //Forward tracker status to AEP
                Timber.tag("Asset tracker - status ").d(it.status?.name)

                //check null or empty and assign default values
                val muteState = if (it.isMuted == null || !it.isMuted!!) mediaMuted else mediaMuted?.plus("muteStateStatus" to true)

                // check close captioning
                val ccState = if (it.hasClosedCaptionOn == null || !it.hasClosedCaptionOn!!) ccEnabled else ccEnabled?.plus("closedCaptioningStatus" to true)

                when (it.status) {
                    // trackComplete is called while the session is still open, before
                    // trackSessionEnd closes it, so the completion is recorded in that session.
                    TrackingStatus.ENDED -> {
                        mediaTracker.trackComplete()
                        mediaTracker.trackSessionEnd()
                    }

                    // Opens a session for any record type; only the context data differs by type.
                    TrackingStatus.STARTED -> {
                        //The current Media asset metadata
                        val assetName = it.assetName ?: ""
                        // A STARTED record without assetDuration uses a length of 0, and one
                        // without playerName.playerVolume sends no QoE object.
                        val mediaInfo = Media.createMediaObject(
                            assetName,
                            it.mediaId ?: "",
                            it.assetDuration?.toInt() ?: 0,
                            MediaConstants.StreamType.VOD,
                            Media.MediaType.Video
                        )

                        it.playerName?.playerVolume?.let { volume ->
                            mediaTracker.updateQoEObject(Media.createQoEObject(volume.toInt(), 25, 0, 25))
                        }

                        // Context data stays empty for records that are not NewsAuMediaRecord, so
                        // their session starts with the media object alone.
                        val contextDataMap: MutableMap<String, String> = mutableMapOf()
                        val mediaObj = it
                        // A missing id, name or episode number is stored as an empty string, so
                        // these keys are always present for a NewsAuMediaRecord.
                        if (it is NewsAuMediaRecord) {
                            //config Adobe Object

                            contextDataMap.put(
                                IKeys.ADOBE_MEDIA_KEY_ASSET_ID,
                                mediaObj?.mediaId ?: ""
                            )

                            contextDataMap.put(
                                IKeys.ADOBE_MEDIA_KEY_PODCAST_NAME,
                                mediaObj?.assetName ?: ""
                            )

                            // This is the plain text form of assetDuration, or "null" when it
                            // is missing.
                            contextDataMap.put(
                                IKeys.ADOBE_MEDIA_KEY_PODCAST_DURATION,
                                mediaObj?.assetDuration.toString()
                            )


                            contextDataMap.put(
                                IKeys.ADOBE_MEDIA_KEY_PODCAST_EPISODE_NUMBER,
                                mediaObj?.episodeNumber ?: ""
                            )
                        }

                        // Play, pause, buffer, state and skip events that follow report into the
                        // session opened here.
                        mediaTracker.trackSessionStart(mediaInfo, contextDataMap)
                    }

                    // UPDATE sends nothing, and the same holds for STOPPED, both chapter statuses,
                    // SEEK_COMPLETE, PLAYHEAD_UPDATED, ERROR and a null status.
                    TrackingStatus.UPDATE -> {}

                    // Play and pause are reported only for NewsAuMediaRecord; other record types
                    // never change the tracked play state.
                    TrackingStatus.PLAYING -> {
                        if (it is NewsAuMediaRecord) {
                            mediaTracker.trackPlay()
                        }
                    }

                    TrackingStatus.PAUSED -> {
                        if (it is NewsAuMediaRecord) {
                            mediaTracker.trackPause()

                        }
                    }

                    TrackingStatus.STOPPED -> {}

                    // Buffer start requires assetName, mediaId, assetDuration, vod_mediaType and
                    // vod_streamType to be set. If any of them is null, the !! throws a
                    // NullPointerException inside the media collector.
                    TrackingStatus.STALLED -> {
                        if (it is NewsAuMediaRecord) {

                            mediaTracker.trackEvent(
                                Media.Event.BufferStart, Adobe.createMediaObject(
                                    it.assetName!!, it.mediaId!!, it.assetDuration!!.toDouble(),
                                    it.vod_mediaType?.value!!, it.vod_streamType?.value!!
                                ),
                                null
                            )
                        }
                    }

                    // Needs the same fields as STALLED; together the two mark the start and end of
                    // a buffering interval.
                    TrackingStatus.BUFFER_COMPLETE -> {
                        if (it is NewsAuMediaRecord) {
                            mediaTracker.trackEvent(
                                Media.Event.BufferComplete, Adobe.createMediaObject(
                                    it.assetName!!, it.mediaId!!, it.assetDuration!!.toDouble(),
                                    it.vod_mediaType?.value!!, it.vod_streamType?.value!!
                                ),
                                null
                            )
                        }
                    }

                    // Unmute ends the mute state and mute starts it; both use the muteState
                    // derived for this record.
                    TrackingStatus.VOLUME_UNMUTED -> {
                        if (it is NewsAuMediaRecord) {
                            mediaTracker.trackEvent(
                                Media.Event.StateEnd,
                                muteState,
                                null
                            )
                        }
                    }


                    TrackingStatus.VOLUME_MUTED -> {
                        if (it is NewsAuMediaRecord) {
                            mediaTracker.trackEvent(
                                Media.Event.StateStart,
                                muteState,
                                null
                            )
                        }
                    }

                    // Closed captioning on and off start and end the ccState built from this
                    // record's hasClosedCaptionOn.
                    TrackingStatus.CLOSE_CAPTIONING_ON -> {
                        if (it is NewsAuMediaRecord) {
                            mediaTracker.trackEvent(
                                Media.Event.StateStart,
                                ccState,
                                null
                            )
                        }
                    }

                    TrackingStatus.CLOSE_CAPTIONING_OFF -> {
                        if (it is NewsAuMediaRecord) {
                            mediaTracker.trackEvent(
                                Media.Event.StateEnd,
                                ccState,
                                null
                            )
                        }
                    }

                    // Moves the playhead to the slider position converted with toInt. For a
                    // NewsAuMediaRecord, playerName and playheadPosition must be present here.
                    TrackingStatus.SLIDER_MOVED -> {

                        if (it is NewsAuMediaRecord) {
                            mediaTracker.updateCurrentPlayhead(it.playerName?.playheadPosition!!.toInt())

                        }
                    }

                    // Skips forward and backward need the same fields as the buffer events.
                    TrackingStatus.SEEK_FORWARD -> {
                        if (it is NewsAuMediaRecord) {
                            mediaTracker.trackEvent(
                                Media.Event.SkipForward,
                                Adobe.createMediaObject(
                                    it.assetName!!, it.mediaId!!, it.assetDuration!!.toDouble(),
                                    it.vod_mediaType?.value!!, it.vod_streamType?.value!!
                                ), null
                            )
                        }
                    }

                    TrackingStatus.SEEK_BACKWARD -> {
                        if (it is NewsAuMediaRecord) {
                            mediaTracker.trackEvent(
                                Media.Event.SkipBackward,
                                Adobe.createMediaObject(
                                    it.assetName!!, it.mediaId!!, it.assetDuration!!.toDouble(),
                                    it.vod_mediaType?.value!!, it.vod_streamType?.value!!
                                ),
                                null
                            )
                        }
                    }

                    TrackingStatus.CHAPTER_STARTED -> {}
                    // Periodic records refresh the playhead only when a position is present.
                    // Unlike SLIDER_MOVED and SEEK_START, a missing position is skipped rather
                    // than required.
                    TrackingStatus.PERIODIC -> {
                        if (it is NewsAuMediaRecord) {
                            it.playerName?.playheadPosition?.let { position ->
                                mediaTracker.updateCurrentPlayhead(position.toInt())
                            }
                        }


                    }

                    TrackingStatus.CHAPTER_ENDED -> {}
                    // The position is read for any record but applied only to a NewsAuMediaRecord,
                    // where it must not be null.
                    TrackingStatus.SEEK_START -> {

                        // to capture the Slider point
                        val currentPosition = it.playerName?.playheadPosition

                        if (it is NewsAuMediaRecord) {
                            mediaTracker.updateCurrentPlayhead(
                                currentPosition!!.toInt()
                            )

                        }

                    }

                    TrackingStatus.SEEK_COMPLETE -> {

                    }

                    TrackingStatus.PLAYHEAD_UPDATED -> {

                    }

                    TrackingStatus.ERROR -> {

                    }
                    null -> {

                    }
                }
            }
        }
    }


    /**
     * Sends each item whose type is AEPEvent.Screen, Action or Media. Anything else in the list,
     * such as the Any placeholders queued by observe, is dropped without a log.
     */
    override fun sendEvent(events: List<Any>) {

        events.forEach {
            if (it is AEPEvent.Screen) sendXdmData(it.trackingInfo)
            else if (it is AEPEvent.Action) sendXdmData(it.trackingInfo)
            else if (it is AEPEvent.Media) sendXdmData(it.trackingInfo)
        }
    }

    /**
     * Wraps the serialized XDM map in an ExperienceEvent and posts it through Edge; the result
     * callback only logs.
     */
    private fun sendXdmData(info: TrackingInfo) {
        val data = ExperienceEvent.Builder()
            .setXdmSchema(info.serializeToXdm())
            .build()

        // A new pretty-printing Gson is built for each event only to log the payload; it does not
        // change what is sent.
        val prettyGson = GsonBuilder().setPrettyPrinting().create()
        val prettyJson: String = prettyGson.toJson(data)
        Timber.d("AdobeSDK xdmData: $prettyJson")

        Edge.sendEvent(
            data
        ) {
            Timber.d("AdobeSDKY", "Send XDM Event$it")
        }
    }
}
