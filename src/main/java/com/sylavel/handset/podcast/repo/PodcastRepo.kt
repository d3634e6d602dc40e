/*
 * Serves podcast channels, episodes, downloads and category listings as LiveData by combining
 * database queries with network requests. Channel reads start from the database, and
 * fetchChannelInfo calls fetchFromServer when the stored data is stale, incomplete or missing.
 * fetchFromServer downloads the RSS feed and writes the channel and its episodes in one
 * transaction without posting them itself. It relies on the database sources that the same
 * mediator still observes to deliver the new data. Category listings come from an index endpoint,
 * are upserted as channel metadata, and are then marked with followed status from the database.
 */
package com.sylavel.handset.podcast.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.api.AcastApiManger
import com.sylavel.handset.podcast.api.ApiSuccessResponse
import com.sylavel.handset.podcast.api.PodcastApiImpl
import com.sylavel.handset.podcast.api.PodcastIndexApi
import com.sylavel.handset.podcast.api.cache.PodcastAppConfig
import com.sylavel.handset.podcast.api.cache.getEnvironmentUrlPrefix
import com.sylavel.handset.podcast.api.model.AcastEpisode
import com.sylavel.handset.podcast.api.model.AcastRss
import com.sylavel.handset.podcast.api.model.PodcastIndexResponse
import com.sylavel.handset.podcast.data.Channel
import com.sylavel.handset.podcast.data.Episode
import com.sylavel.handset.podcast.data.SylaVelPodcastDatabase
import com.sylavel.handset.podcast.data.SylaVelPodcastDbInstance
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo
import com.sylavel.handset.podcast.util.DownloadStatus
import com.sylavel.handset.podcast.util.HttpClientUtil
import com.sylavel.handset.podcast.util.PodcastUtil
import com.sylavel.handset.podcast.util.SingletonHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context passed in is kept for database lookup, network checks and string resources.
 */
class PodcastRepo(val context: Context) : SingletonHolder<PodcastRepo, Context>(::PodcastRepo) {

    companion object {}

    private val TAG = PodcastRepo::class.java.name

    /**
     * The returned mediator only observes its sources while it is itself observed, so nothing is
     * read or fetched until a caller observes it.
     */
    fun retrieveChannel(channelId: String, shouldRefresh: Boolean): MutableLiveData<ChannelInfo?> {
        return fetchChannelInfo(channelId, shouldRefresh)
    }

    fun retrieveEpisodeSync(channelId: String, episodeId: String): Episode? {
        return getDb().episodeDao().getEpisodeByChannelIdEpisodeIdSync(channelId, episodeId)
    }

    fun updateChannelIsFollowedStatus(channelInfo: ChannelInfo, followed: Boolean) {
        getDb().channelDao().updateFollowedStatus(channelInfo.showId, followed)
    }

    fun retrieveDownloadsChannel(): MutableLiveData<ChannelInfo?> {
        val mergedLiveData = MediatorLiveData<ChannelInfo?>()
        val episodesLiveData = getDb().episodeDao().getDownloadedEpisodes()

        mergedLiveData.removeSource(episodesLiveData)
        // On each emission of downloaded episodes, each non-null episode gets its channel looked
        // up synchronously, so N downloads cost N channel queries. A null list yields a downloads
        // channel with no episodes.
        mergedLiveData.addSource(episodesLiveData) { episodes ->
            val downloads = episodes?.filterNotNull()?.map { episode ->
                buildDownloadedEpisodeInfo(
                    getDb().channelDao().getChannelByIdSync(episode.channelId),
                    episode
                )
            } ?: emptyList()
            // postValue hands the value to the main thread later; several quick emissions can
            // collapse so observers see only the latest.
            mergedLiveData.postValue(buildDownloadedChannelInfo(downloads))
        }

        return mergedLiveData
    }

    fun updateEpisodeDownloadStatus(
        channelId: String,
        episodeId: String,
        downloadStatus: DownloadStatus,
        isSyncEpisode: Boolean = false
    ) {
        // Both branches store downloadStatus.statusValue; isSyncEpisode selects the DAO variant
        // named WithTime.
        if (isSyncEpisode)
            getDb().episodeDao()
                .updateDownloadStatusWithTime(channelId, episodeId, downloadStatus.statusValue)
        else
            getDb().episodeDao()
                .updateDownloadStatus(channelId, episodeId, downloadStatus.statusValue)
    }

    fun retrieveChannels(directory: String, category: String): MediatorLiveData<ApiSuccessResponse<PodcastIndexResponse>> {
        val mergedLiveData = MediatorLiveData<ApiSuccessResponse<PodcastIndexResponse>>()

        val episodesLiveData: LiveData<ApiSuccessResponse<PodcastIndexResponse>> =
            retrievePodcastIndexResponse(directory, category)
        // The index LiveData is treated as one-shot: its source is removed in the first callback,
        // so later emissions from it are ignored. If the request fails, it never emits and this
        // mediator never emits either.
        mergedLiveData.addSource(episodesLiveData) { response ->
            mergedLiveData.removeSource(episodesLiveData)
            updateChannelMetaDataFromIndex(response.body as PodcastIndexResponse)
            // mark the channels of the index that the user follows
            val favouriteChannelsLiveData = getDb().channelDao().getFavouriteChannels()
            // This source stays attached. Each change to the followed channels re-marks the same
            // response object and posts it again, so following or unfollowing updates an open
            // listing.
            mergedLiveData.addSource(favouriteChannelsLiveData) { channels ->
                updateIsFavouriteStatusOnResponse(response, channels)
                mergedLiveData.postValue(response)
            }
        }

        return mergedLiveData
    }

    fun retrieveFavouriteChannels(): LiveData<List<ChannelInfo>> {
        // Each followed channel becomes a ChannelInfo with an empty episode list; episodes are not
        // loaded here.
        return Transformations.map(getDb().channelDao().getFavouriteChannels()) { channels ->
            channels.map { channel ->
                ChannelInfo(
                    channel.channelId,
                    channel.title,
                    channel.description,
                    channel.language,
                    channel.imageUrl,
                    channel.copyright,
                    channel.showUrl,
                    emptyList(),
                    category = channel.category,
                    isFavourite = channel.isFollowed
                )
            }
        }
    }

    private fun isTrue(value: String?): Boolean {
        // The match ignores case and null gives false, so "Yes" and "YES" are true while "no" or
        // "1" are false.
        return "yes".equals(value, true)
    }

    /**
     * The database instance is looked up again on every call rather than stored in a field.
     */
    internal fun getDb(): SylaVelPodcastDatabase = SylaVelPodcastDbInstance.getInstance(context)

    private fun fetchChannelInfo(
        channelId: String,
        shouldRefresh: Boolean
    ): MediatorLiveData<ChannelInfo?> {
        //Local Data Source
        val mergedCLocalLiveData = MediatorLiveData<ChannelInfo?>()

        val channelLiveData = getDb().channelDao().getChannelById(channelId)
        val episodesLiveData: LiveData<List<Episode>> =
            getDb().episodeDao().getEpisodesByChannelId(channelId)

        // These locals are captured by the callbacks below and shared across all emissions of this
        // one mediator. isRefreshNeeded is cleared after the first forced fetch so that the next
        // emission is judged on the data alone.
        var isRefreshNeeded = shouldRefresh
        // The counter is shared by both fetch paths. Fetches run while it is 0 through 3 and each
        // one increments it, so at most four fetches happen; on the fifth attempt the counter is 4
        // and null is posted instead.
        var preCountToFetchFromServer = 0
        // && binds tighter than ||, so the test reads (forced refresh, or channel present but
        // missing required fields, or data not current) and network available. A null channel is
        // never current, so it takes the fetch path when online.
        mergedCLocalLiveData.addSource(
            channelLiveData,
            { channel: Channel? ->
                // without a network the local data is used even when it is stale
                if ((isRefreshNeeded || channel != null && !channel.hasRequiredFields() || !isChannelDataCurrent(
                        channel
                    )) && HttpClientUtil.hasNetwork(context)
                ) {
                    if (preCountToFetchFromServer > 3) {
                        mergedCLocalLiveData.postValue(null)
                    } else {
                        preCountToFetchFromServer++
                        isRefreshNeeded = false
                        // The fetch is asynchronous. Its result arrives later through
                        // channelLiveData once the database changes, and this branch is evaluated
                        // again.
                        fetchFromServer(mergedCLocalLiveData, channelId)
                    }
                } else {
                    // Once local data is accepted, the channel source is dropped. From then on
                    // only episode changes drive emissions, using the channel captured at this
                    // moment.
                    mergedCLocalLiveData.removeSource(channelLiveData)
                    mergedCLocalLiveData.addSource(
                        episodesLiveData
                    ) { episodes: List<Episode?>? ->
                        if (episodes != null && episodes.isNotEmpty()) {
                            mergedCLocalLiveData.postValue(
                                buildChannelInfo(
                                    channel,
                                    episodes
                                )
                            )
                        } else if (preCountToFetchFromServer > 3) {
                            mergedCLocalLiveData.postValue(null)
                        } else {
                            preCountToFetchFromServer++
                            fetchFromServer(mergedCLocalLiveData, channelId)
                        }
                    }
                }
            })
        return mergedCLocalLiveData
    }


    /**
     * Data counts as current for 3,600,000 ms, which is one hour. A lastUpdated 30 minutes old
     * gives 1,800,000 and is current. A null or zero lastUpdated means it is never current.
     */
    internal fun isChannelDataCurrent(channel: Channel?): Boolean {
        // channel data is considered current for one hour
        return channel?.lastUpdated != null &&
                channel.lastUpdated > 0 &&
                (System.currentTimeMillis() - channel.lastUpdated) < 3600000L
    }

    internal fun fetchFromServer(
        liveDataMerger: MediatorLiveData<ChannelInfo?>,
        channelId: String
    ) {
        // The feed URL comes from the stored channel, so with no stored row or a null showUrl no
        // request is made and nothing is posted.
        val channel = getDb().channelDao().getChannelByIdSync(channelId)
        channel?.showUrl?.let {
            // The converted HTTPS URL is also the one written back as showUrl on success.
            val httpsUrl = PodcastUtil.toHttps(it)
            AcastApiManger.getInstance(context).getPodcastChannel(httpsUrl).enqueue(object : Callback<AcastRss?> {
                override fun onResponse(call: Call<AcastRss?>, response: Response<AcastRss?>) {
                    if (response.isSuccessful) {
                        // Success writes to the database only; the mediator receives the data
                        // through its database sources, not from here.
                        updateDatabaseFromServer(channelId, httpsUrl, response.body())
                    } else {
                        // An unsuccessful HTTP status and a network failure both post null to the
                        // caller's mediator.
                        liveDataMerger.postValue(null)
                    }
                }

                override fun onFailure(call: Call<AcastRss?>, t: Throwable) {
                    liveDataMerger.postValue(null)
                }
            })
        }
    }

    internal fun updateChannelMetaDataFromIndex(podcastResponse: PodcastIndexResponse) {
        getDb().channelDao().updateOrInsertAllChannelMetadata(podcastResponse)
    }

    /**
     * Returns null whenever channel is null, even if episodes exist. A null element in episodes
     * throws on the !! dereference.
     */
    internal fun buildChannelInfo(
        channel: Channel?,
        episodes: List<Episode?>?
    ): ChannelInfo? {
        val episodeList: MutableList<PodcastEpisodeInfo> = mutableListOf()
        var channelInfo: ChannelInfo? = null
        episodes?.let {
            for (episode in episodes) {
                val episodeInfo = PodcastEpisodeInfo(
                    episode!!.channelId, episode.episodeId,
                    episode.streamUrl, episode.imageUrl,
                    episode.title, episode.subtitle, episode.description,
                    episode.publishDate, episode.isExplicit,
                    episode.duration, DownloadStatus.fromValue(episode.downloadStatus),
                    episode.lastPlayedPosition,
                    episode.episodeType, episode.downloadedTime
                )
                episodeInfo.channelTitle = channel?.title;
                episodeList.add(episodeInfo)
            }
        }
        if (episodeList.size > 1) {
            // Episodes are ordered by descending publishDate; sortByDescending is stable, so equal
            // dates keep their database order.
            episodeList.sortByDescending { it.publishDate }
        }
        channel?.let { curChannel ->
            channelInfo = ChannelInfo(
                curChannel.channelId,
                curChannel.title,
                curChannel.description,
                curChannel.language,
                curChannel.imageUrl,
                curChannel.copyright,
                curChannel.showUrl,
                episodeList,
                category = curChannel.category,
                isFavourite = curChannel.isFollowed
            )
        }

        return channelInfo
    }

    internal fun buildDownloadedEpisodeInfo(
        channel: Channel?,
        episode: Episode?,
    ): PodcastEpisodeInfo {
        // The !! dereference throws on null; retrieveDownloadsChannel passes only elements that
        // survived filterNotNull.
        val episodeInfo = PodcastEpisodeInfo(
            episode!!.channelId, episode.episodeId,
            episode.streamUrl, episode.imageUrl,
            episode.title, episode.subtitle, episode.description,
            episode.publishDate, episode.isExplicit,
            episode.duration, DownloadStatus.fromValue(episode.downloadStatus),
            episode.lastPlayedPosition,
            episode.episodeType, episode.downloadedTime
        )
        episodeInfo.channelTitle = channel?.title;

        return episodeInfo
    }

    internal fun buildDownloadedChannelInfo(downloads: List<PodcastEpisodeInfo>): ChannelInfo? {
        // Builds a synthetic channel whose id and showUrl are both the literal DOWNLOADS_CHANNEL,
        // carrying the downloads list and its size.
        return ChannelInfo(
            "DOWNLOADS_CHANNEL",
            "Downloads",
            null,
            null,
            null,
            null,
            "DOWNLOADS_CHANNEL",
            downloads,
            downloads.size,
            false,
            null
        )
    }

    private fun updateDatabaseFromServer(
        channelId: String,
        showUrl: String?,
        channelAPICall: AcastRss?
    ) {
        val channelDao = getDb().channelDao()
        val episodeDao = getDb().episodeDao()
        // Nothing is written when the feed has no channel element. The ?: return below also stops
        // the update when showUrl is null.
        if (channelAPICall?.acastChannel != null) {
            val imageUrl = channelAPICall.acastChannel.acastImage?.url
            val channel = showUrl?.let {
                Channel(
                    channelId,
                    channelAPICall.acastChannel.title,
                    channelAPICall.acastChannel.description,
                    channelAPICall.acastChannel.language,
                    imageUrl,
                    channelAPICall.acastChannel.copyright,
                    it,
                    0,
                    false,
                    category = channelAPICall.acastChannel.categoryList?.first()?.text
                )
            } ?: return
            val episodes = channelAPICall.acastChannel.episodes
            val episodeList: MutableList<Episode> = mutableListOf<Episode>()
            // Each feed episode is given the channel image, not an image of its own.
            episodes.forEach { episode ->
                val downloadedEpisode = mapToEpisode(channelId, episode, imageUrl)
                episodeList.add(downloadedEpisode)
            }
            // Both writes run in one transaction, so a failure part way through leaves neither the
            // channel nor the episodes changed.
            getDb().runInTransaction {
                channelDao.updateOrInsert(channel)
                episodeDao.updateOrInsertAll(*episodeList.toTypedArray())
            }
        }
    }

    private fun mapToEpisode(
        channelId: String,
        episodeItem: AcastEpisode,
        channelImageUrl: String?
    ): Episode {
        // episodeId!! throws for a feed item without an id, which aborts the whole update before
        // the transaction starts. Mapped episodes start as NOT_DOWNLOADED with both trailing
        // numeric fields set to zero.
        return Episode(
            channelId, episodeItem.episodeId!!,
            episodeItem.acastEnclosure.url, channelImageUrl,
            episodeItem.title, episodeItem.subTitle, episodeItem.description,
            episodeItem.publishDate, isTrue(episodeItem.explicit), episodeItem.duration,
            DownloadStatus.NOT_DOWNLOADED.statusValue, 0, 0,
            episodeItem.episodeType
        )
    }

    private fun retrievePodcastIndexResponse(
        directory: String,
        category: String
    ): LiveData<ApiSuccessResponse<PodcastIndexResponse>> {
        val channelsLiveData = MutableLiveData<ApiSuccessResponse<PodcastIndexResponse>>()

        // The environment-changed flag is read and then cleared before the request. Only the first
        // request after a change passes true to resolveCacheHeader.
        val isEnvironmentChanged = PodcastConfiguration.isEnvironmentChanged(context)
        if (isEnvironmentChanged) {
            PodcastConfiguration.updateIsEnvironmentChanged(context, !isEnvironmentChanged)
        }

        HttpClientUtil.resolveCacheHeader(context, isEnvironmentChanged)
        PodcastConfiguration.getPodcastEnvironmentId(context)

        val podcastIndexService: PodcastIndexApi = PodcastApiImpl.getInstance(context)
        val environmentPrefix = PodcastAppConfig.getEnvironmentUrlPrefix(context)
        // The request URL is the string resource filled with the environment prefix and the
        // category.
        val categoryChannelsUrl =
            context.getString(R.string.podcast_base_url, environmentPrefix, category)
        val call = podcastIndexService.getChannelsForCategory(categoryChannelsUrl)
        call.enqueue(object : Callback<PodcastIndexResponse> {
            override fun onResponse(
                call: Call<PodcastIndexResponse>,
                response: Response<PodcastIndexResponse>
            ) {
                val body = response.body()
                // Only a successful response with a body is posted. Any other outcome leaves the
                // LiveData without a value, so retrieveChannels never emits.
                if (response.isSuccessful && body != null) {
                    channelsLiveData.postValue(ApiSuccessResponse(body))
                }
            }

            override fun onFailure(call: Call<PodcastIndexResponse>, t: Throwable) {
                // failures leave the live data unchanged
            }
        })
        return channelsLiveData
    }

    private fun isFavourite(savedFollowedChannels: List<Channel>, channel: ChannelInfo): Boolean {
        // With no saved channel whose channelId matches showId, the result is false; a match
        // counts only if its isFollowed is true.
        return savedFollowedChannels.firstOrNull { it.channelId == channel.showId }?.isFollowed == true
    }

    internal fun updateIsFavouriteStatusOnResponse(
        result: ApiSuccessResponse<PodcastIndexResponse>,
        savedFollowedChannels: List<Channel>
    ) {
        // The flags are set on the response object in place, which is why retrieveChannels can
        // post the same object again after each favourites change.
        val podcastIndexResponse = result.body as PodcastIndexResponse

        // Three parts are marked: each category's channels, the top-level channels and the single
        // featured channel. Any of them that is null is skipped.
        podcastIndexResponse.categories?.forEach { category ->
            category.channels.forEach { channel ->
                channel.isFavourite = isFavourite(savedFollowedChannels, channel)
            }
        }
        podcastIndexResponse.channels?.forEach { channel ->
            channel.isFavourite =
                savedFollowedChannels.firstOrNull { it.channelId == channel.showId }?.isFollowed == true
        }
        podcastIndexResponse.featured?.apply {
            isFavourite =
                savedFollowedChannels.firstOrNull { it.channelId == showId }?.isFollowed == true
        }
    }
}
