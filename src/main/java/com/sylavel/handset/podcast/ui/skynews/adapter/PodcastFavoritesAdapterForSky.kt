/*
 * Shows favourite channels on the Sky screens, reusing the parent's flattening of the index into
 * itemsMap. Each entry is drawn as a category, hero or favourite-channel row. getItemViewType
 * reads the entry's IndexItemType and returns a layout resource ID, and onCreateViewHolder
 * inflates that ID through data binding. onBindViewHolder reads the key at the same position,
 * binds it and wires clicks. Both lookups depend on itemsMap keys and values lining up by
 * position.
 */
package com.sylavel.handset.podcast.ui.skynews.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.api.model.Category
import com.sylavel.handset.podcast.api.model.PodcastIndexResponse
import com.sylavel.handset.podcast.databinding.ViewFavoriteChannelSkyBinding
import com.sylavel.handset.podcast.databinding.ViewIndexCategoryItemBinding
import com.sylavel.handset.podcast.databinding.ViewIndexHeroItemBinding
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.ui.adapter.PodcastChannelsAdapter
import com.sylavel.handset.podcast.ui.fragment.PodcastIndexItemClickListener

class PodcastFavoritesAdapterForSky : PodcastChannelsAdapterForSky {

    constructor(podcastIndex: PodcastIndexResponse, podcastIndexItemClickListener: PodcastIndexItemClickListener) : super(podcastIndex, podcastIndexItemClickListener)

    /**
     * Wraps a plain list in a PodcastIndexResponse whose first two arguments are null, so list
     * callers go through the index-based constructor.
     */
    constructor(list: List<ChannelInfo>?, podcastIndexItemClickListener: PodcastIndexItemClickListener) : this(PodcastIndexResponse(null, null, list), podcastIndexItemClickListener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // viewType is itself a layout ID from getItemViewType, so it is passed straight to
        // DataBindingUtil.inflate. Any ID other than the category or hero layouts is treated as a
        // favourite-channel row.
        when (viewType) {
            R.layout.view_index_category_item -> {
                val binding: ViewIndexCategoryItemBinding = DataBindingUtil.inflate(inflater, viewType, parent, false)
                return PodcastChannelsAdapter.PodcastIndexCategoryVH(binding)
            }
            R.layout.view_index_hero_item -> {
                val binding: ViewIndexHeroItemBinding = DataBindingUtil.inflate(inflater, viewType, parent, false)
                return PodcastChannelsAdapter.PodcastIndexHeroVH(binding)
            }
            else -> {
                val binding: ViewFavoriteChannelSkyBinding = DataBindingUtil.inflate(inflater, viewType, parent, false)
                return FavoritePodcastItem(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Reads the values in iteration order. onBindViewHolder later uses the same position on
        // the keys, so the map must not change between the two calls.
        val itemType = itemsMap.values.toTypedArray()[position] as PodcastChannelsAdapter.IndexItemType

        // CHANNEL and any other type fall through to the favourite-channel layout.
        return when (itemType){
            PodcastChannelsAdapter.IndexItemType.HERO -> R.layout.view_index_hero_item
            PodcastChannelsAdapter.IndexItemType.CATEGORY -> R.layout.view_index_category_item
            else -> R.layout.view_favorite_channel_sky
            }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class, not by view type. A category holder's key is cast to
        // Category and a channel holder's key to ChannelInfo, so each entry's key must match the
        // type its IndexItemType implies.
        if (holder is PodcastChannelsAdapter.PodcastIndexCategoryVH) {
            val category = itemsMap.keys.toTypedArray()[position] as Category
            holder.bind(category)
            // Clicks on a category row go to the index click listener with that category.
            holder.itemView.setOnClickListener { podcastIndexItemClickListener.onCategoryClickedListener(category) }
        } else if (holder is FavoritePodcastItem) {
            val channel = itemsMap.keys.toTypedArray()[position] as ChannelInfo
            holder.bind(channel)
            // The save icon's selected state mirrors isFavourite before the handlers are attached.
            // The info line is set to the channel's episodes-and-status text after the binding has
            // run.
            val saveButton = holder.itemView.findViewById<ImageButton>(R.id.saveIcon)
            saveButton.isSelected = channel.isFavourite
            holder.itemView.findViewById<TextView>(R.id.channelInfo).text = channel.getEpisodesAndStatus()
            // Passes the row, its save button, the channel and its adapter position to the
            // parent's handler setup.
            setHandlersForPodcastItemView(holder.itemView, saveButton, channel, position)
        } else if (holder is PodcastChannelsAdapter.PodcastIndexHeroVH) {
            // Hero rows are bound the same way as favourite rows and look up the same saveIcon and
            // channelInfo IDs, so the hero layout must contain both views.
            val channel = itemsMap.keys.toTypedArray()[position] as ChannelInfo
            holder.bind(channel)
            val saveButton = holder.itemView.findViewById<ImageButton>(R.id.saveIcon)
            saveButton.isSelected = channel.isFavourite
            holder.itemView.findViewById<TextView>(R.id.channelInfo).text = channel.getEpisodesAndStatus()
            setHandlersForPodcastItemView(holder.itemView, saveButton, channel, position)
        }
    }

    /**
     * Holds the data binding for the favourite-channel layout. bind sets the channel variable, and
     * executePendingBindings applies it at once, so the views are current before onBindViewHolder
     * reads or overwrites them.
     */
    class FavoritePodcastItem(private val binding: ViewFavoriteChannelSkyBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(channel: ChannelInfo) {
            binding.channel = channel
            binding.executePendingBindings()
        }
    }
}
