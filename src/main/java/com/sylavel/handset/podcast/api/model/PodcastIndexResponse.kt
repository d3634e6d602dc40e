/*
 * Carries an optional featured channel, categories and channel list; ChannelDao upserts metadata
 * for each.
 */
package com.sylavel.handset.podcast.api.model

import com.sylavel.handset.podcast.model.ChannelInfo

data class PodcastIndexResponse(
    val featured: ChannelInfo? = null,
    val categories: List<Category>? = null,
    val channels: List<ChannelInfo>?

)
