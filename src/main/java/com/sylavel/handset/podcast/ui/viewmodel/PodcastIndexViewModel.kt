/*
 * Exposes the repo's channel list for a directory and category, or the saved favourites, as
 * LiveData that the screen observes after calling the matching retrieve method. Each call replaces
 * the held LiveData only while loaded is false.
 */
package com.sylavel.handset.podcast.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylavel.handset.podcast.api.ApiResponse
import com.sylavel.handset.podcast.api.model.PodcastIndexResponse
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.repo.PodcastRepo

class PodcastIndexViewModel(application: Application) : AndroidViewModel(application) {

    var channelsLiveData: LiveData<out ApiResponse<PodcastIndexResponse>>? = null
        private set

    var channelsSavedLiveData: LiveData<List<ChannelInfo>>? = null
        private set

    /**
     * Created without an initial value, so it reads null until something sets it.
     */
    val loading = MutableLiveData<Boolean>()
    var loaded = false
        private set

    fun retrieveChannels(directory: String, category: String) {
        if (!loaded) {
            channelsLiveData = PodcastRepo(getApplication()).retrieveChannels(directory, category)
        }
    }

    fun retrieveFavouriteChannels() {
        if (!loaded) {
            channelsSavedLiveData = PodcastRepo(getApplication()).retrieveFavouriteChannels()
        }
    }
}
