/*
 * Flattens a podcast index into a map of channel entries for the Sky screens. It takes the
 * channels inside every category, then the top-level channels, and exposes the resulting map to
 * callers.
 */
package com.sylavel.handset.podcast.ui.skynews.adapter

import com.sylavel.handset.podcast.api.model.PodcastIndexResponse
import com.sylavel.handset.podcast.ui.adapter.PodcastChannelsAdapter
import com.sylavel.handset.podcast.ui.fragment.PodcastIndexItemClickListener

open class PodcastChannelsAdapterForSky( podcastIndex: PodcastIndexResponse, podcastIndexItemClickListener: PodcastIndexItemClickListener) :
    PodcastChannelsAdapter(podcastIndex, podcastIndexItemClickListener) {

    /**
     * Clears first, so a rebuild replaces entries rather than appending them. Categories
     * themselves get no entry, only their channels, each tagged CHANNEL. A channel seen twice
     * keeps a single entry because it is a map key.
     */
    override fun initTypeList(podcastIndex: PodcastIndexResponse) {
        this.itemsMap.clear()

        //categories
        podcastIndex.categories?.forEach { category->
            category.channels.forEach {channel->
                this.itemsMap[channel] = PodcastChannelsAdapter.IndexItemType.CHANNEL
            }
        }
        podcastIndex.channels?.forEach {
            this.itemsMap[it] = PodcastChannelsAdapter.IndexItemType.CHANNEL
        }
    }

    /**
     * Returns itemsMap itself, so changes made through it show up in this adapter.
     */
    fun getItemsMapData () = itemsMap

}
