/*
 * Lays out a channel's list for the Sky screens as an optional header row, one heading row and
 * then one row per episode. Each episode row is an episode row or a downloaded-episode row,
 * depending on whether the channel is the downloads channel. getItemViewType decides each row's
 * kind. onCreateViewHolder inflates Sky layouts for episode and heading rows and leaves the others
 * to the parent adapter. onBindViewHolder turns adapter positions back into episode indexes before
 * handing off to the parent's bind methods.
 */
package com.sylavel.handset.podcast.ui.skynews.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.ui.adapter.ChannelRecyclerViewAdapter
import com.sylavel.handset.podcast.ui.fragment.ChannelFragment
import com.sylavel.handset.podcast.util.PodcastUtil

// View types: 1 header, 2 episode, 3 downloaded episode, 4 "episodes" heading
class ChannelRecyclerViewAdapterForSky(context: Context?, channel: ChannelInfo?, listener: ChannelFragment.OnEpisodeInteractionListener?) : ChannelRecyclerViewAdapter(context, channel, listener) {
    private val listener: ChannelFragment.OnEpisodeInteractionListener? = listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.getContext())
        var holder: RecyclerView.ViewHolder?
        when(viewType){
            2->{
                holder= EpisodeItemViewHolder(inflater.inflate(R.layout.view_episode_item_for_sky, parent, false))
            }
            4 ->{
                holder= ChannelRecyclerViewAdapter.HeadingItem(inflater.inflate(R.layout.heading_item, parent, false))
            }
            else -> {
                holder = super.onCreateViewHolder(parent, viewType)
            }
         }
        return holder
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(getItemViewType(position) == 4){
            (holder as? ChannelRecyclerViewAdapter.HeadingItem)?.heading?.text = holder.itemView.context.getString(R.string.episodes)
        }else if((getItemViewType(position) == 2)){
            // Episode rows start after the header, if any, and the heading. With a header,
            // position 2 binds episode 0; without one, position 1 binds episode 0.
            bindEpisodeViewHolder(holder, position - (if (hasHeader()) 2 else 1))
        }else if(getItemViewType(position) == 1){
            bindHeaderViewHolder(holder, position)
        }else{
            // getItemViewType only returns 1 to 4, so this branch handles type 3
            // downloaded-episode rows, using the same offset as episode rows.
            bindDownloadEpisodeViewHolder(holder, position - (if (hasHeader()) 2 else 1))
        }
    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Order matters: the header check runs first, so position 0 with a header never becomes
        // the heading. The heading sits at 1 with a header or at 0 without, and every later
        // position is an episode row whose kind depends only on the channel.
        return when {
            position == 0 && hasHeader() -> 1
            position == (if (hasHeader()) 1 else 0) -> 4
            PodcastUtil.isDownloadsChannel(channel) -> 3
            else -> 2
        }
    }

    override fun getItemCount(): Int {
        // Adds one row for the heading and one for the header if present. Three episodes with a
        // header gives 5 rows; a null channel with no header gives 1, the heading alone.
        return (channel?.episodes?.size ?: 0) + (if (hasHeader()) 1 else 0) + 1
    }

}
