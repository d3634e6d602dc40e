/*
 * Loads a news list for a configured route, slices it into a hero section and a series of
 * carousels, and publishes the result as UI state. Construction starts `fetchContent`, which
 * collects repository results and turns each into a story list. For each list it builds the UI
 * blocks and caches the stories left after the live hero and live carousel. Geo-restriction events
 * mark matching video items in the current blocks and record the last interacted video id, which a
 * later event clears. The selected story and the pending navigation fields are simple holders that
 * callers set and read.
 */
package com.sylavel.skynews.ui.stream

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.sylavel.api.content.model.newscontent.ContentResponse
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.Video
import com.sylavel.api.content.model.newscontent.getDisplayImage
import com.sylavel.commonapi.service.common.ResultWrapper
import com.sylavel.commonui.brighcove.MediaItem
import com.sylavel.commonui.models.CarousalNewsItemData
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.nca.analytics.v2.model.helper.AEPDataMapper
import com.sylavel.nca.analytics.v2.model.interaction.LoginSuccessEvent
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.analytics.AnalyticsHelper
import com.sylavel.skynews.analytics.AnalyticsHelper.getLoginType
import com.sylavel.skynews.analytics.models.AnalyticData
import com.sylavel.skynews.extentions.getFirebaseConfig
import com.sylavel.skynews.extentions.isTablet
import com.sylavel.skynews.extentions.getDurationIfVideoContent
import com.sylavel.skynews.extentions.getRoute
import com.sylavel.skynews.extentions.getSourceRes
import com.sylavel.skynews.model.config.VideoGeoBlockingConfig
import com.sylavel.skynews.model.config.stream.StreamConfig
import com.sylavel.skynews.repositories.NewsRepo
import com.sylavel.skynews.ui.models.GeoBlockingInfo
import com.sylavel.skynews.ui.models.SkyStreamHeroData
import com.sylavel.skynews.ui.viewmodels.UIStateAwareBaseViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class StreamViewModel(
    val application: Application,
    private val newsRepo: NewsRepo,
    private val trackingContext: NewsAuTrackingContextV2
) : UIStateAwareBaseViewModel<StreamView.UIState, StreamView.UIEvent>() {

    /**
     * The cast throws `ClassCastException` unless the application instance is an `SNApp`.
     */
    val snApp = application as SNApp
    /**
     * Both configs are read once, at construction; later config changes are not seen by this
     * instance.
     */
    private val streamConfig: StreamConfig? = application.getFirebaseConfig()?.streamConfig
    private val geoBlockingConfig: VideoGeoBlockingConfig? = application.getFirebaseConfig()?.videoGeoBlockingConfig

    /**
     * Holds the stories left after the live hero and live carousel slices. It is replaced on every
     * emission and stays empty until the first one.
     */
    private var defaultCarousalNewsCache: List<NewsStory> = listOf()

    private var selectedNewsStory: NewsStory? = null
    var pendingMediaItemForNavigation: MediaItem? = null
    var pendingNewsForNavigation: NewsStory? = null

    /**
     * Runs on construction, so the first state after the initial one is already loading or empty.
     */
    init {
        fetchContent()
    }

    fun getSelectedStreamStory(): NewsStory? = selectedNewsStory

    fun setSelectedStreamStory(story: NewsStory) {
        selectedNewsStory = story
    }

    override fun handleEvent(event: StreamView.UIEvent) {
        when (event) {
            is StreamView.UIEvent.VideoGeoRestrictionEvent -> {
                updateVideoAvailabilityErrorInUIComponent(event.videoId, event.isDeepLinkedVideo)
            }
            StreamView.UIEvent.ClearLastInteractedLiveCarousalGeoBlockedVideoId -> {
                // Only the marker is cleared; the geo-restricted flags already set on items stay.
                setState { copy(lastDirectInteractedGeoBlockedVideoId = null) }
            }
        }
    }

    override fun createInitialState(): StreamView.UIState = StreamView.UIState(
        uiBlocks = listOf(),
        isLoading = true
    )

    fun fetchContent() {
        // Loading is set before the route check. With no route, the state is then replaced whole,
        // which drops any earlier blocks and geo-blocking fields.
        setState { copy(isLoading = true) }
        val route = streamConfig?.getRoute(application)
        if (null == route) {
            setState { StreamView.UIState(uiBlocks = listOf(), isLoading = false, isEmpty = true) }
            return
        }
        // Every emission of the flow rebuilds all blocks and the cache, so a later emission
        // overwrites an earlier one.
        viewModelScope.launch {
            newsRepo.getNewsByRoute(route).collect {
                // `toNews` runs once for each call here, so an error is logged twice for each
                // failed emission.
                buildUIState(it.toNews())
                createDefaultCarousalNewsCache(it.toNews())
            }
        }
    }

    /**
     * Errors and null map to an empty list. A failed fetch therefore shows as an empty stream
     * rather than an error state. A success with null `results` also becomes empty.
     */
    private fun ResultWrapper<ContentResponse>?.toNews(): List<NewsStory> {
        return when (this) {
            is ResultWrapper.GenericError -> {
                Timber.w("Stream news fetch error: $error")
                listOf()
            }
            is ResultWrapper.NetworkError -> {
                Timber.w("Stream news fetch error: $error")
                listOf()
            }
            is ResultWrapper.Success -> value.results ?: emptyList()
            null -> {
                Timber.w("Stream news fetch error: null value")
                listOf()
            }
        }
    }

    private fun createDefaultCarousalNewsCache(news: List<NewsStory>) {
        // Example: `liveHeroCount` 2 and a first "live" carousel with `newsCount` 5 give an offset
        // of 7, so 13 of 20 stories stay cached. Only the hero count and the first live carousel
        // are counted; other carousels are not subtracted.
        val currentIndex =
            (streamConfig?.liveHeroCount ?: 0) + (streamConfig?.carousals?.firstOrNull { it.type == "live" }?.newsCount ?: 0)
        val remaining = news.toMutableList().drop(currentIndex)
        defaultCarousalNewsCache = remaining
    }

    /**
     * Consumes the list from the front in config order. Example: 1 hero with carousels [live 3,
     * other 4] over 10 stories puts story 1 in the hero, 2–4 in the live carousel, 5–8 in the
     * other carousel, and leaves 9–10 unused.
     */
    private fun buildUIState(news: List<NewsStory>) {
        var newsToUse = news
        val uiBlocks = mutableListOf<StreamView.UIBlock>()
        // A null hero count adds no hero and consumes no stories.
        streamConfig?.liveHeroCount?.let { count ->
            newsToUse.take(count).map { StreamView.StreamHero(it.toSkyStreamHeaderData()) }.run {
                uiBlocks.addAll(this)
            }
            newsToUse = newsToUse.drop(count)
        }
        streamConfig?.carousals?.forEach { carousal ->
            carousal.newsCount?.let { count ->
                val topNews = newsToUse.take(count)
                newsToUse = newsToUse.drop(count)
                when (carousal.type) {
                    "live" -> {
                        // An empty slice adds neither header nor carousel. A title is optional
                        // here: without one, the carousel is added with no header.
                        val liveCarousalNews = topNews.toLiveCarousalNewsItemData().takeIf { it.isNotEmpty() }
                        liveCarousalNews?.let { liveCarousal ->
                            carousal.title?.let { uiBlocks.add(StreamView.CarousalHeader(it)) }
                            uiBlocks.add(StreamView.LiveCarousal(liveCarousal))
                        }
                    }
                    else -> {
                        val carousalNews =
                            topNews.toDefaultCarousalNewsItemData().takeIf { it.isNotEmpty() }
                        carousalNews?.let { liveCarousal ->
                            carousal.title?.let {
                                uiBlocks.add(StreamView.CarousalHeader(it, carousal.getIndexPageUrl(application)))
                                uiBlocks.add(
                                    StreamView.DefaultNewsCarousal(
                                        liveCarousal,
                                        it,
                                        carousal.getIndexPageUrl(application)
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // The state is replaced whole, which resets `lastDirectInteractedGeoBlockedVideoId` and
        // `geoBlockingInfo`. `isEmpty` reflects the input list, not the built blocks, so a
        // non-empty list that fills no block still counts as not empty.
        setState { StreamView.UIState(uiBlocks = uiBlocks, isLoading = false, isEmpty = news.isEmpty()) }
    }


    /**
     * The kicker is fixed and category and date are left null. The hero's `video` is the primary
     * video that the geo-restriction check matches on.
     */
    private fun NewsStory.toSkyStreamHeaderData(): SkyStreamHeroData {
        return SkyStreamHeroData(
            imageUrl = this.images?.getDisplayImage()?.link.orEmpty(),
            headline = this.headline.orEmpty(),
            standFirst = this.standFirst.orEmpty(),
            video = this.primaryVideo,
            category = null,
            newsStory = this,
            date = null,
            kickerText = "Live",
            newsSourceDrawable = getSourceRes(),
            originalSource = originalSource,
            geoBlockingInfo = getGeoBlockingConfig(),
            analyticData = AnalyticData(
                AnalyticsHelper.getAnalyticsSection(primarySection),
                AnalyticsHelper.getAnalyticsArticle(this),
                contentType,
                route = primarySection?.route
            )
        )
    }

    /**
     * Built anew from config on each call; every field is null when the config is absent.
     */
    private fun getGeoBlockingConfig(): GeoBlockingInfo {
        return GeoBlockingInfo(
            geoBlockingConfig?.blockerTitle,
            geoBlockingConfig?.blockerDescription,
            geoBlockingConfig?.proxyLabel,
            geoBlockingConfig?.proxyUrl
        )
    }

    /**
     * The standfirst is passed only on tablets. `callBackData` and `newsStory` both hold the story
     * itself.
     */
    private fun List<NewsStory>.toDefaultCarousalNewsItemData(): List<CarousalNewsItemData> {
        return map {
            CarousalNewsItemData(
                it.images?.getDisplayImage()?.link.orEmpty(),
                it.headline.orEmpty(),
                it.standFirst.takeIf { application.isTablet() },
                kickerText = it.kicker,
                callBackData = it,
                hasVideo = it.hasPrimaryVideo,
                videoDuration = it.getDurationIfVideoContent(),
                newsStory = it
            )
        }
    }

    /**
     * `callBackData` holds the primary video rather than the story, which is why the geo check in
     * the live carousel casts it to `Video`.
     */
    private fun List<NewsStory>.toLiveCarousalNewsItemData(): List<CarousalNewsItemData> {
        return map {
            CarousalNewsItemData(
                it.images?.getDisplayImage()?.link.orEmpty(),
                it.headline.orEmpty(),
                videoDuration = null,
                kickerText = "LIVE",
                analyticData = AnalyticData(
                    AnalyticsHelper.getAnalyticsSection(it.primarySection),
                    AnalyticsHelper.getAnalyticsArticle(it),
                    it.contentType,
                    route = it.primarySection?.route
                ),
                hasVideo = it.hasPrimaryVideo,
                callBackData = it.primaryVideo
            )
        }
    }

    /**
     * Works on a copy of the block list. Hero blocks are replaced with copies that carry the flag.
     * Carousel items are flagged in place, so those entries are the same objects as before. The
     * marker is set for a deep link or a carousel match, but not for a hero match alone.
     */
    private fun updateVideoAvailabilityErrorInUIComponent(videoId: String, isDeepLinkedVideo: Boolean) {
        val uiBlocksList = uiState.value.uiBlocks.toMutableList()
        var lastInteractedLiveCarousalId: String? = null
        if (isDeepLinkedVideo) {
            lastInteractedLiveCarousalId = videoId
        }
        uiBlocksList.forEachIndexed { index, uiBlock ->
            when (uiBlock) {
                is StreamView.LiveCarousal -> {
                    // `find` flags only the first matching item in each carousel; later duplicates
                    // of the same video are left unflagged.
                    uiBlock.data.find { it.callBackData is Video && (it.callBackData as Video).originId == videoId }
                        ?.also {
                            it.isVideoGeoRestricted = true
                            lastInteractedLiveCarousalId = videoId
                        }
                }
                is StreamView.StreamHero -> {
                    uiBlock.data.video?.originId?.let { originId ->
                        if (originId == videoId) {
                            uiBlocksList[index] =
                                uiBlock.copy(
                                    data = uiBlock.data.copy(
                                        isVideoGeoRestricted = true
                                    )
                                )
                        }
                    }
                }
                is StreamView.DefaultNewsCarousal -> {
                    // The match is made through the item's story, because `callBackData` in
                    // default carousels holds the story, not a `Video`.
                    uiBlock.data.find { (it.newsStory as? NewsStory)?.primaryVideo?.originId == videoId }?.also {
                        it.isVideoGeoRestricted = true
                        lastInteractedLiveCarousalId = videoId
                    }
                }

                else -> {}
            }
        }
        // The geo-blocking texts are attached to the state even when no block matched the id.
        setState {
            copy(
                uiBlocks = uiBlocksList,
                lastDirectInteractedGeoBlockedVideoId = lastInteractedLiveCarousalId,
                geoBlockingInfo = getGeoBlockingConfig()
            )
        }
    }

    // analytics
    fun trackLogin() {
        // The page name is built from fixed segments, so it does not depend on the route that was
        // loaded.
        val pageName = AEPDataMapper.analyticPageNameWithFullRoute("sky", "stream", "index")
        trackingContext.action(
            LoginSuccessEvent(
                TrackingMetadata.getDefaultLoginEventData(
                    pageName,
                    contentType = "index",
                    section = "stream",
                    loginType = application.getLoginType()
                )
            )
        )
    }

    /**
     * Returns the cache as it is, which is empty before the first emission or when the list was
     * shorter than the offset.
     */
    fun getDefaultCarousalNewsCache(): List<NewsStory> = defaultCarousalNewsCache

}
