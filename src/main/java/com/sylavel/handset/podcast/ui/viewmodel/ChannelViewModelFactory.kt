/*
 * Supplies the application and channel id that ChannelViewModel's constructor needs, which a
 * no-argument factory cannot provide.
 */
package com.sylavel.handset.podcast.ui.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChannelViewModelFactory(private val application: Application,
                              private val channelId: String) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked; every request yields a ChannelViewModel.
        return ChannelViewModel(application, channelId) as T
    }
}
