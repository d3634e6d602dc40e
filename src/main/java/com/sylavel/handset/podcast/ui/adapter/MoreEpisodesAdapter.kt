/*
 * Shows a channel's episode list with a single "more episodes" heading row at the top. Position 0
 * is given view type 4 and bound with the heading string. Every other position is given type 2 and
 * bound by the parent adapter. The item count is the episode count plus one for the heading.
 */
package com.sylavel.handset.podcast.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.ui.fragment.ChannelFragment

class MoreEpisodesAdapter(context: Context?, info: ChannelInfo?, private val listener: ChannelFragment.OnEpisodeInteractionListener) :
    ChannelRecyclerViewAdapter(context, info, listener) {

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)

        // 4 = heading item, 2 = episode item
        return if (position == 0) {
            4
        } else {
            2
        }
    }

    override fun onBindViewHolder(holderView: RecyclerView.ViewHolder, position: Int) {
        // The safe cast means nothing is set if a type-4 holder is not a HeadingItem.
        if (getItemViewType(position) == 4) {
            (holderView as? HeadingItem)?.heading?.text = holderView.itemView.context.getString(R.string.more_episodes)
        } else {
            // The position is passed through unchanged, so the parent receives 1 for the first
            // episode row.
            super.onBindViewHolder(holderView, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)

        return when (viewType) {
            // episode item
            2 -> {
                EpisodeItemViewHolder(layoutInflater.inflate(R.layout.view_episode_item_for_sky, parent, false))
            }
            // heading item
            4 -> {
                HeadingItem(layoutInflater.inflate(R.layout.heading_item, parent, false))
            }
            else -> {
                // Other types fall back to the parent; getItemViewType here only produces 2 and 4.
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    /**
     * A null channel or a channel with no episodes gives a count of 1, which shows the heading
     * alone.
     */
    override fun getItemCount(): Int {
        // Plus 1 for the heading item
        return (1 + (channel?.episodes?.size ?: 0))
    }
}
