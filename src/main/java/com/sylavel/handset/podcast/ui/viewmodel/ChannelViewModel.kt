/*
 * Loads one podcast channel as LiveData and tracks which of its episodes is playing. The public
 * channel is a switchMap over refreshTrigger, so each trigger value makes retrieveChannel fetch a
 * new repo LiveData, and episode lookups read the channel it last emitted.
 */
package com.sylavel.handset.podcast.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo
import com.sylavel.handset.podcast.repo.PodcastRepo

class ChannelViewModel(application: Application, val channelId: String) : AndroidViewModel(application) {

    /**
     * Starts false so the first load does not force a refresh; refresh() sets true, which reruns
     * the switchMap with true passed to the repo.
     */
    private val refreshTrigger = MutableLiveData(false)
    var channel: LiveData<ChannelInfo?> = Transformations.switchMap(refreshTrigger) {
        retrieveChannel(application, channelId)
    }
        private set

    var currentEpisode: PodcastEpisodeInfo? = null

    fun updateCurrentPlayingEpisode(episodeId: String?) {
        // A null id, a channel that has not emitted yet, or an id with no matching episode all
        // clear the playing index by passing null.
        episodeId?.let {
            val channel = channel.value
            val index = channel?.findEpisodeIndexByEpisodeId(episodeId)
            if (channel != null && index != null) {
                updateCurrentPlayingEpisodeByIndex(index)
            } else {
                updateCurrentPlayingEpisodeByIndex(null)
            }
        } ?: updateCurrentPlayingEpisodeByIndex(null)
    }

    private fun updateCurrentPlayingEpisodeByIndex(index: Int?) {
        channel.value?.updateCurrentlyPlayingEpisodeByIndex(index)
    }

    fun refresh() {
        refreshTrigger.value = true
    }

    private fun retrieveChannel(context: Context, channelId: String): LiveData<ChannelInfo?> {
        // Returns the repo LiveData; the public channel follows it through the switchMap, so
        // channel.value reads come from that source.
        return if (channelId == "DOWNLOADS_CHANNEL") {
            // The downloads id is served by the repo's downloads channel, and the refresh flag is
            // not used for it.
            PodcastRepo(context).retrieveDownloadsChannel()
        } else {
            PodcastRepo(context).retrieveChannel(channelId, refreshTrigger.value == true)
        }
    }
}
