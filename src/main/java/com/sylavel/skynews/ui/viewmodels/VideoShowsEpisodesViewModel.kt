/*
 * Backs the episodes screen for one video show. fetchEpisodes loads the stories for the show's
 * route from NewsRepo and turns them into a flat list of UI blocks in the screen state: a show
 * header, a section header, then one item per story. Generic errors, network errors and empty
 * results all end in the same hasError state. The view model also holds the story the screen has
 * selected and a story waiting for navigation, exposes geo-blocking text read from
 * app.firebaseConfig when it is built, and sends a login-success analytics event for the stream
 * index page.
 */
package com.sylavel.skynews.ui.viewmodels

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.sylavel.api.content.model.newscontent.ContentResponse
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.commonapi.service.common.ResultWrapper
import com.sylavel.commonui.utils.formatDate
import com.sylavel.commonui.utils.toHourMinuteSecond
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.nca.analytics.v2.model.helper.AEPDataMapper
import com.sylavel.nca.analytics.v2.model.interaction.LoginSuccessEvent
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata
import com.sylavel.skynews.R
import com.sylavel.skynews.analytics.AnalyticsHelper
import com.sylavel.skynews.analytics.AnalyticsHelper.getLoginType
import com.sylavel.skynews.extentions.firebaseConfig
import com.sylavel.skynews.extentions.parseWebContent
import com.sylavel.skynews.repositories.NewsRepo
import com.sylavel.skynews.ui.models.EpisodeItemData
import com.sylavel.skynews.ui.models.GeoBlockingInfo
import com.sylavel.skynews.ui.models.ShowHeaderData
import com.sylavel.skynews.ui.models.VideoShow
import com.sylavel.skynews.ui.stream.episodes.EpisodesView
import kotlinx.coroutines.launch

class VideoShowsEpisodesViewModel(
    private val app: Application,
    val newsRepo: NewsRepo,
    private val trackingContext: NewsAuTrackingContextV2
) : UIStateAwareBaseViewModel<EpisodesView.UIState, EpisodesView.UIEvent>() {

    private var selectedNewsStory: NewsStory? = null
    fun setSelectedStreamStory (item: NewsStory){ selectedNewsStory = item }
    fun getSelectedStreamStory () = selectedNewsStory

    private var pendingVideoForNavigation: NewsStory? = null
    /**
     * Accepts null, so the pending video can be cleared as well as set.
     */
    fun setPendingVideoForNavigation(item: NewsStory?) { pendingVideoForNavigation = item }
    fun getPendingVideoForNavigation(): NewsStory? = pendingVideoForNavigation

    /**
     * Read once at construction. If firebaseConfig or its geo-blocking config is null, every field
     * of getGeoBlockingConfig's result is null.
     */
    private val geoBlockingConfig = app.firebaseConfig?.videoGeoBlockingConfig

    override fun createInitialState(): EpisodesView.UIState {
        // Starts in loading, so the screen shows progress before fetchEpisodes delivers anything.
        return EpisodesView.UIState(isLoading = true)
    }

    /**
     * No UI event changes state here.
     */
    override fun handleEvent(event: EpisodesView.UIEvent) {

    }

    fun fetchEpisodes(show: VideoShow){
        // Replaces the whole state rather than copying it, which drops earlier blocks and any
        // error flag before a new load.
        setState { EpisodesView.UIState(isLoading = true) }

        viewModelScope.launch {
            // A null route becomes an empty string. Each value the flow emits updates the state,
            // so several emissions render several times.
            newsRepo.getNewsByRoute(show.route.orEmpty()).collect { response ->
                when (response){
                    is ResultWrapper.GenericError -> {
                        setState { copy(isLoading = false, hasError = true) }
                    }
                    is ResultWrapper.NetworkError -> {
                        setState { copy(isLoading = false, hasError = true) }
                    }
                    is ResultWrapper.Success -> {

                        // The success value must be a ContentResponse; any other type fails this
                        // cast.
                        val newsStories = (response.value as ContentResponse).results

                        // Null or empty results are treated the same as a failed request.
                        if (!newsStories.isNullOrEmpty()) {
                            setState {
                                // This is a fresh UIState with only uiBlocks set, so its other
                                // fields take the UIState defaults rather than those of the
                                // loading state.
                                EpisodesView.UIState(
                                    uiBlocks = buildUiBlocks(
                                        show = show,
                                        episodes = newsStories
                                    )
                                )
                            }
                        } else {
                            setState {
                                copy(isLoading = false, hasError = true)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * With 12 stories, this builds a ShowHeader showing "12" plus the episodes label, then one
     * EpisodeHeader, then 12 EpisodeItems, for 14 blocks in that order.
     */
    private fun buildUiBlocks(show: VideoShow, episodes: List<NewsStory>): List<Any> {
        val items = mutableListOf<Any>()
        items.add(getEpisodeHeader(
            show,
            "${episodes.size} ${app.getString(R.string.episodes)}",
            firstEpisode = episodes.firstOrNull()))

        items.add(EpisodesView.EpisodeHeader(app.getString(R.string.episodes)))
        items.addAll(toEpisodeItems(episodes))
        return items
    }

    /**
     * latestStory is the first story in the order the repository returned them. It is null only
     * for an empty list, which fetchEpisodes never passes.
     */
    private fun getEpisodeHeader(show: VideoShow, episodeText: String, firstEpisode: NewsStory?): EpisodesView.ShowHeader{
        return EpisodesView.ShowHeader(
            ShowHeaderData(
                title = show.title,
                description = show.description,
                imageUrl = show.imageUrl,
                episodeInfo = episodeText,
                latestStory = firstEpisode
            )
        )
    }

    private fun toEpisodeItems(stories: List<NewsStory>): List<EpisodesView.EpisodeItem> =
        stories.map {
            // Any missing part of the title chain yields an empty headline, never null.
            val headline = it.primaryVideo?.title?.let { title -> title.parseWebContent() }?.toString().orEmpty().trim()
            val description = it.primaryVideo?.description?.trim()?.toString().orEmpty()
            val duration = it.primaryVideo?.duration?.toHourMinuteSecond().orEmpty()
            // Expects dateUpdated in microsecond timestamp form and reformats it to day, short
            // month name and year. A missing date becomes an empty string.
            val date = it.dateUpdated?.date?.let { date ->
                date.formatDate("yyyy-MM-dd HH:mm:ss.SSSSSS", "dd MMM yyyy")
            }.orEmpty()
            // The bullet always appears, even when the duration, the date or both are empty.
            val timeStamp = "$duration \u2022 $date"
            EpisodesView.EpisodeItem(EpisodeItemData(headline, description, timeStamp, it ))
        }

    fun getGeoBlockingConfig(): GeoBlockingInfo {
        return GeoBlockingInfo(
            title = geoBlockingConfig?.blockerTitle,
            description = geoBlockingConfig?.blockerDescription,
            proxyLabel = geoBlockingConfig?.proxyLabel,
            proxyUrl = geoBlockingConfig?.proxyUrl
        )
    }

    fun trackLogin() {
        // The page name is built from fixed stream index parts, not from the current show.
        val pageName = AEPDataMapper.analyticPageNameWithFullRoute("sky", "stream", "index")
        trackingContext.action(
            action = LoginSuccessEvent(
                metadata = TrackingMetadata.getDefaultLoginEventData(
                    pageName = pageName,
                    contentType = "index",
                    section = "stream",
                    loginType = app.getLoginType()
                )
            )
        )
    }
}
