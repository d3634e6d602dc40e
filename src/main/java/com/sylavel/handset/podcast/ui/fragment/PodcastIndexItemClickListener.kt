/*
 * Callbacks that the host context must implement, as PodcastIndexFragment checks in onAttach, for
 * category clicks, channel clicks and follow-state changes.
 */
package com.sylavel.handset.podcast.ui.fragment

import com.sylavel.handset.podcast.api.model.Category
import com.sylavel.handset.podcast.model.ChannelInfo

interface PodcastIndexItemClickListener {

    fun onCategoryClickedListener(category: Category)

    fun onChannelClickedListener(channel: ChannelInfo)

    fun onChannelFollowedStatusChangeListener(channel : ChannelInfo, followed: Boolean)

}
