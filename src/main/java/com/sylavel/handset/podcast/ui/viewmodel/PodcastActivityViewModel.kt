/*
 * Keeps category and channel selections in a ViewModel; channelId keeps its first non-null value
 * and ignores later assignments.
 */
package com.sylavel.handset.podcast.ui.viewmodel

import androidx.lifecycle.ViewModel

class PodcastActivityViewModel : ViewModel() {

    var currentCategory: String? = null
    var channelId: String? = null
        set(value) {
            if (field == null) {
                field = value
            }
        }

    var currentChannel: Pair<String?, String?>? = null
}
