/*
 * Renders a podcast index as one flat scrolling list of hero, category and channel rows.
 * initTypeList flattens a PodcastIndexResponse into an insertion-ordered map from item objects to
 * row types. Position order in that map drives the view type, the view holder chosen and which
 * object is bound. Both refresh methods rebuild the map and then redraw everything. The click
 * handlers find a channel's category by looking back from its position to the nearest Category
 * key.
 */
package com.sylavel.handset.podcast.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.api.model.Category
import com.sylavel.handset.podcast.api.model.PodcastIndexResponse
import com.sylavel.handset.podcast.databinding.ViewIndexCategoryItemBinding
import com.sylavel.handset.podcast.databinding.ViewIndexChannelItemBinding
import com.sylavel.handset.podcast.databinding.ViewIndexHeroItemBinding
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.ui.fragment.PodcastIndexItemClickListener
import com.sylavel.handset.podcast.util.AppInfoUtil

open class PodcastChannelsAdapter(
    podcastIndex: PodcastIndexResponse,
    val podcastIndexItemClickListener: PodcastIndexItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keys are the row objects and values are their row types; the map's insertion order defines
     * the row positions. Putting an equal key again keeps its original position but replaces its
     * type.
     */
    protected val itemsMap = LinkedHashMap<Any, IndexItemType>()

    /**
     * Wraps a plain channel list as a response that has only channels set, so it goes through the
     * same flattening.
     */
    constructor(
        channels: List<ChannelInfo>?,
        podcastIndexItemClickListener: PodcastIndexItemClickListener
    ) : this(PodcastIndexResponse(channels = channels), podcastIndexItemClickListener)

    enum class IndexItemType { HERO, CATEGORY, CHANNEL }

    init {
        // itemsMap is declared above this block, so it already exists when initTypeList fills it.
        initTypeList(podcastIndex)
    }

    override fun getItemCount() = itemsMap.size

    override fun getItemViewType(position: Int): Int {

        // toTypedArray copies every value on each call, so each lookup costs time proportional to
        // the list size.
        val type = itemsMap.values.toTypedArray()[position]

        // The layout id doubles as the view type, so onCreateViewHolder can inflate it directly.
        return when (type) {
            IndexItemType.HERO -> R.layout.view_index_hero_item
            IndexItemType.CATEGORY -> R.layout.view_index_category_item
            else -> R.layout.view_index_channel_item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.view_index_category_item -> {
                PodcastIndexCategoryVH(
                    DataBindingUtil.inflate(
                        layoutInflater,
                        viewType,
                        parent,
                        false
                    )
                )
            }
            R.layout.view_index_hero_item -> {
                PodcastIndexHeroVH(DataBindingUtil.inflate(layoutInflater, viewType, parent, false))
            }
            else -> {
                PodcastIndexVH(DataBindingUtil.inflate(layoutInflater, viewType, parent, false))
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is PodcastIndexCategoryVH -> {
                // The keys and values come from the same map, so a CATEGORY value at this position
                // always has a Category key.
                val category = itemsMap.keys.toTypedArray()[position] as Category
                holder.bind(category)
                holder.itemView.setOnClickListener {
                    podcastIndexItemClickListener.onCategoryClickedListener(category)
                }
            }
            is PodcastIndexVH -> {
                val channel = itemsMap.keys.toTypedArray()[position] as ChannelInfo
                holder.bind(channel)
                // The hero row uses an ImageButton, which is an ImageView, so both row kinds share
                // setHandlersForPodcastItemView.
                val saveIcon = holder.itemView.findViewById<ImageView>(R.id.saveIcon)
                saveIcon.isSelected = channel.isFavourite
                val channelInfo = holder.itemView.findViewById<TextView>(R.id.channelInfo)
                channelInfo.text = channel.getEpisodesAndStatus()

                // The bound position is captured in the click handlers and is used later by
                // getCategoryForChannel.
                setHandlersForPodcastItemView(holder.itemView, saveIcon, channel, position)
            }
            is PodcastIndexHeroVH -> {
                val channel = itemsMap.keys.toTypedArray()[position] as ChannelInfo
                holder.bind(channel)
                val saveIcon = holder.itemView.findViewById<ImageButton>(R.id.saveIcon)
                saveIcon.isSelected = channel.isFavourite
                val channelInfo = holder.itemView.findViewById<TextView>(R.id.channelInfo)
                channelInfo.text = channel.getEpisodesAndStatus()

                setHandlersForPodcastItemView(holder.itemView, saveIcon, channel, position)

            }
        }
    }

    internal class PodcastIndexVH(private val binding: ViewIndexChannelItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(channel: ChannelInfo) {
            binding.channel = channel
            binding.executePendingBindings()
        }
    }

    internal class PodcastIndexCategoryVH(private val binding: ViewIndexCategoryItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(category: Category) {
            binding.category = category
            binding.executePendingBindings()
        }
    }

    class PodcastIndexHeroVH(private val binding: ViewIndexHeroItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(channel: ChannelInfo) {
            binding.channel = channel
            binding.executePendingBindings()
        }
    }

    fun refreshAdapter(podcastIndex: PodcastIndexResponse) {
        initTypeList(podcastIndex)
        // The whole list is redrawn; no diff is computed.
        notifyDataSetChanged()
    }

    fun refreshAdapter(channels: List<ChannelInfo>?) {
        val podcastIndex = PodcastIndexResponse(channels = channels)
        initTypeList(podcastIndex)
        notifyDataSetChanged()
    }

    protected open fun initTypeList(podcastIndex: PodcastIndexResponse) {
        // Clearing first makes a refresh replace the rows instead of appending to them.
        itemsMap.clear()

        // Add featured first so it doesn't get overridden
        podcastIndex.featured?.let {
            // When isSkyNews is true, the hero row and the category heading rows are left out. The
            // channels within each category are still listed.
            if (!AppInfoUtil.isSkyNews())
                itemsMap[it] = IndexItemType.HERO
        }

        //add categories
        podcastIndex.categories?.forEach { category ->
            if (!AppInfoUtil.isSkyNews())
                itemsMap[category] = IndexItemType.CATEGORY
            // Each category's channels are placed directly after its heading row, which is what
            // lets getCategoryForChannel find them.
            category.channels.forEach { channel -> itemsMap[channel] = IndexItemType.CHANNEL }
        }
        //add channels
        podcastIndex.channels?.forEach { channel -> itemsMap[channel] = IndexItemType.CHANNEL }
    }

    /**
     * Sets click listeners on the item view and the save icon
     */
    fun setHandlersForPodcastItemView(itemView: View, saveIcon: ImageView, channel: ChannelInfo, position: Int) {

        itemView.setOnClickListener {
            // The category slug is written onto the shared ChannelInfo before the listener is
            // notified.
            channel.jsonCategory = getCategoryForChannel(position)
            podcastIndexItemClickListener.onChannelClickedListener(channel)
        }

        saveIcon.setOnClickListener {
            channel.jsonCategory = getCategoryForChannel(position)
            // The icon is toggled in the view first, and the listener then receives the new state.
            val newState = !saveIcon.isSelected
            saveIcon.isSelected = newState
            podcastIndexItemClickListener.onChannelFollowedStatusChangeListener(channel, newState)
        }
    }

    private fun getCategoryForChannel(position: Int): String? {
        // For example, with keys [Hero, CatA, ch1, CatB, ch2], position 4 resolves to CatB's slug.
        // Position 0, or any list with no Category keys (as under isSkyNews), resolves to null.
        val categoriesAndChannelsInFrontOfTheChannel = itemsMap.keys.filterIndexed { index, _ -> index <= position }
        return categoriesAndChannelsInFrontOfTheChannel
            .filterIsInstance<Category>()
            .lastOrNull()
            ?.slug
    }
}
