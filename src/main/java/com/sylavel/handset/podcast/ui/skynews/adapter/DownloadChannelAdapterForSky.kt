/*
 * Binds rows of a downloaded-episodes list for the Sky screens. The parent adapter binds each row
 * first, then this class replaces the row's duration text with Sky-specific wording. The remove
 * callback is handed to the parent constructor and also kept here.
 */
package com.sylavel.handset.podcast.ui.skynews.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.ui.adapter.ChannelRecyclerViewAdapter
import com.sylavel.handset.podcast.ui.fragment.ChannelFragment
import com.sylavel.handset.podcast.util.PodcastUtil

class DownloadChannelAdapterForSky(context: Context?, channel: ChannelInfo?, listener: ChannelFragment.OnEpisodeInteractionListener?, onRemoveListner: Function1<String, Unit>? ) : ChannelRecyclerViewAdapter(context, channel, listener,onRemoveListner) {

    private val listener: ChannelFragment.OnEpisodeInteractionListener? = listener
    private val onRemoveListner: Function1<String, Unit>? = onRemoveListner


    /**
     * position is used directly as an index into channel.episodes. The parent bind runs first, so
     * the text set below replaces whatever it put in episodeDuration.
     */
    override fun bindDownloadEpisodeViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.bindDownloadEpisodeViewHolder(holder, position)
        val episodeViewHolder = holder as? ChannelRecyclerViewAdapter.DownloadedEpisodeItemViewHolder

            val episode = channel?.episodes?.get(position)
            val episodeDuration = episodeViewHolder?.episodeDuration
            // A playing episode shows the currently-playing string instead of its length.
            // Otherwise the duration is formatted with the Sky download plural resources for
            // hours, minutes and seconds, using the duration view's own context.
            val durationText = if(episode?.isPlaying == true) episodeDuration?.context?.getText(R.string.episode_currently_playing) else PodcastUtil.formatDuration(episodeDuration?.context,
                episode?.duration, R.plurals.episode_duration_hour_sky_download, R.plurals.episode_duration_min_sky_download, R.plurals.episode_duration_sec_sky_download)
            val publishedDate = PodcastUtil.formatPublishedDate(episodeDuration?.context, episode?.publishDate)
            // Joins the two parts with a middle dot, as "<duration> · <date>". Nothing is set if
            // the holder is not a DownloadedEpisodeItemViewHolder.
            episodeDuration?.text = "$durationText \u00B7 $publishedDate"
    }
}
