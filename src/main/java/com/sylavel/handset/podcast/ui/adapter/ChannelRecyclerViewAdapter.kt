/*
 * Shows a channel's episodes in a RecyclerView, in one of two modes chosen by
 * PodcastUtil.isDownloadsChannel(channel). A normal channel gets a header row at adapter position
 * 0 followed by one episode row per entry in channel.episodes, while a downloads channel has no
 * header and uses the downloaded-item layout for every row. getItemViewType picks the row type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder turns the adapter position
 * into an episode index and fills the holder. Row clicks navigate to the episode screen, while
 * play, play-all and remove taps go to the listener or onRemoveClick callbacks.
 */
package com.sylavel.handset.podcast.ui.adapter

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.handset.podcast.ChannelGraphDirections
import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.extensions.loadBlurredImage
import com.sylavel.handset.podcast.model.ChannelInfo
import com.sylavel.handset.podcast.ui.fragment.ChannelFragment
import com.sylavel.handset.podcast.ui.view.DownloadButton
import com.sylavel.handset.podcast.util.AppInfoUtil
import com.sylavel.handset.podcast.util.PodcastUtil

/**
 * Every method reads channel when it runs, so reassigning it changes counts and binds from then
 * on; nothing in this class raises a change notification when it is swapped.
 */
open class ChannelRecyclerViewAdapter(private val context: Context?,
                                      var channel: ChannelInfo?,
                                      private val listener: ChannelFragment.OnEpisodeInteractionListener?,
                                      val onRemoveClick: ((mediaId: String) -> Unit)? = null)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = "javaClass"

    /**
     * Any view type other than header or episode falls through to the downloaded-item layout,
     * which is how TYPE_DOWNLOAD rows are built.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val headerView = LayoutInflater.from(parent.context).inflate(R.layout.view_channel_list_header, parent, false)
                HeaderViewHolder(headerView)
            }
            TYPE_EPISODE -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_channel_list_item, parent, false)
                EpisodeItemViewHolder(itemView)
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_channel_list_downloaded_item, parent, false)
                DownloadedEpisodeItemViewHolder(itemView)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Episode rows exist only when there is a header, so the header's slot is subtracted:
            // adapter position 3 binds episode index 2.
            TYPE_EPISODE -> bindEpisodeViewHolder(holder, position - 1)
            TYPE_HEADER -> bindHeaderViewHolder(holder, position)
            else -> bindDownloadEpisodeViewHolder(holder, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // The header check comes first, so position 0 of a normal channel is the header and every
        // row of a downloads channel is TYPE_DOWNLOAD.
        return if (position == 0 && hasHeader()) {
            TYPE_HEADER
        } else if (PodcastUtil.isDownloadsChannel(channel)) {
            TYPE_DOWNLOAD
        } else {
            TYPE_EPISODE
        }
    }

    /**
     * A null channel or null episode list counts as zero episodes; a normal channel with 5
     * episodes gives 6 rows, while a downloads channel with 5 gives 5.
     */
    override fun getItemCount(): Int = (channel?.episodes?.size ?: 0) + if (hasHeader()) {
        1
    } else {
        0
    }

    protected fun hasHeader(): Boolean = !PodcastUtil.isDownloadsChannel(channel)

    /**
     * True as soon as one episode reports isPlaying; the header uses it for both its icon and its
     * click action.
     */
    private fun isAnyEpisodePlaying(): Boolean {
        return channel?.episodes?.firstOrNull { it.isPlaying } != null
    }

    protected fun bindEpisodeViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull means an index outside the list binds nothing and leaves the holder as it was.
        channel?.episodes?.getOrNull(position)?.let { episode ->
            (holder as EpisodeItemViewHolder).episodeTitle.text = HtmlCompat.fromHtml(episode.title
                    ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            holder.itemView.tag = episode
            holder.itemView.setOnClickListener { view ->
                try {
                    // Navigation failures are caught and logged, so the listener call below still
                    // runs even if navigation throws.
                    view.findNavController().navigate(ChannelGraphDirections.actionGlobalEpisodeFragment(episode.showId, episode.mediaId, channel?.category), NavOptions.Builder().setLaunchSingleTop(true).build())
                } catch (e: Exception) {
                    Log.e(TAG, "An error occurred in navigation host controller when navigating to Global episode fragment", e)
                }
                // The position passed here is the episode index, already shifted past the header,
                // not the adapter position.
                listener?.onEpisodeSelected(channel?.showId, position)
            }
            holder.episodeDescription.text = HtmlCompat.fromHtml(episode.description
                    ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            holder.episodePlayButton.setImageResource(if (episode.isPlaying) {
                R.drawable.ic_pause
            } else {
                R.drawable.ic_play
            })
            holder.episodePlayButton.setOnClickListener {
                // isPlaying is read when the button is tapped: a playing episode sends null, any
                // other sends its episode index.
                listener?.onEpisodePlayStateChanged(if (episode.isPlaying) {
                    null
                } else {
                    position
                })
            }
            // While the episode plays, its duration slot shows the currently-playing text instead
            // of a formatted duration.
            holder.episodeDuration.text = if (episode.isPlaying) {
                holder.episodeDuration.context.getText(R.string.episode_currently_playing)
            } else {
                PodcastUtil.formatDuration(holder.episodeDuration.context, episode.duration)
            }
            holder.episodeLiveDate.text = PodcastUtil.formatPublishedDate(holder.episodeLiveDate.context, episode.publishDate)
            // The label may be missing from the layout, and a null isExplicit counts as not
            // explicit.
            holder.episodeExplicitLabel?.visibility = if (episode.isExplicit == true) View.VISIBLE else View.GONE
            holder.episodeDownloadButton.episodeToDownload = episode
            holder.episodeDownloadButton.channel = channel
        }
    }

    protected fun bindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val headerViewHolder = holder as HeaderViewHolder
        // With a null channel the header is left unbound.
        if (channel != null) {
            headerViewHolder.channelTitle.text = HtmlCompat.fromHtml(channel?.title
                    ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            headerViewHolder.channelDescription.text = HtmlCompat.fromHtml(channel?.description
                    ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
            // The placeholder depends on an AppInfoUtil flag; otherwise 0 is passed to
            // retrieveBitmap.
            val placeholderId = if (AppInfoUtil.isSkyNews()) R.drawable.channel_image_placeholder else 0
            PodcastUtil.retrieveBitmap(headerViewHolder.channelImage.context, channel?.imageUrl, headerViewHolder.channelImage, placeholderId)
            headerViewHolder.channelBgImage?.loadBlurredImage(channel?.imageUrl)
            headerViewHolder.playAllButton.setImageResource(if (isAnyEpisodePlaying()) {
                R.drawable.ic_pause
            } else {
                R.drawable.ic_play
            })
            // The count is both the plural quantity and the format argument, so 1 episode picks
            // the singular form; a missing list gives 0.
            headerViewHolder.episodesInfo?.text = holder.itemView.context.resources.getQuantityString(R.plurals.number_of_episodes, channel?.episodes?.size ?: 0, channel?.episodes?.size ?: 0)
            headerViewHolder.playAllButton.setOnClickListener {
                // Checked at tap time: if anything is playing, play-all sends the same null as a
                // row's pause; otherwise it asks the listener to play all.
                if (isAnyEpisodePlaying()) {
                    listener?.onEpisodePlayStateChanged(null)
                } else {
                    listener?.onPlayAllSelected()
                }
            }
        }
    }

    protected open fun bindDownloadEpisodeViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unlike the episode binder this uses get, so position must be a valid index or the call
        // throws.
        channel?.episodes?.get(position)?.let { episode ->
            holder as DownloadedEpisodeItemViewHolder
            holder.episodeTitle.text = HtmlCompat.fromHtml(episode.title
                    ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            holder.itemView.tag = episode
            // This navigation is not wrapped in a try and passes the ids in a bundle keyed
            // channelId, episodeId and category.
            holder.itemView.setOnClickListener { view ->
                view.findNavController().navigate(R.id.action_podcastIndexFragment_to_EpisodeFragment, bundleOf("channelId" to episode.showId, "episodeId" to episode.mediaId, "category" to channel?.category))
            }
            holder.episodeDownloadDescription.text = HtmlCompat.fromHtml(episode.description
                    ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            holder.episodePlayButton.setImageResource(if (episode.isPlaying) {
                R.drawable.ic_pause
            } else {
                R.drawable.ic_play
            })
            holder.episodePlayButton.setOnClickListener {
                listener?.onEpisodePlayStateChanged(if (episode.isPlaying) null else position)
            }
            holder.episodeDuration.text = if (episode.isPlaying) {
                holder.episodeDuration.context.getText(R.string.episode_currently_playing)
            } else {
                PodcastUtil.formatDuration(holder.episodeDuration.context, episode.duration)
            }
            holder.episodeChannelTitle.text = episode.channelTitle
            holder.episodeExplicitLabel.visibility = if (episode.isExplicit == true) View.VISIBLE else View.GONE
            // The artwork loads only when the adapter was given a context, and then through its
            // application context.
            context?.let {
                PodcastUtil.retrieveBitmap(it.applicationContext, episode.imageUrl, holder.episodeImage)
            }
            holder.episodeDownloadButton.allowDeleteOnCompleted = true
            holder.episodeDownloadButton.episodeToDownload = episode
            holder.episodeDownloadButton.channel = channel
            // The button's remove callback hands over a mediaId, which is forwarded to
            // onRemoveClick; with no callback set, nothing happens.
            holder.episodeDownloadButton.setOnRemoveListener {
                onRemoveClick?.invoke(it)
            }
        }
    }

    inner class HeaderViewHolder(private val headerView: View) : RecyclerView.ViewHolder(headerView) {
        val channelImage: ImageView = headerView.findViewById(R.id.view_channel_list_header_image)
        val channelTitle: TextView = headerView.findViewById(R.id.view_channel_list_header_title)
        val channelDescription: TextView = headerView.findViewById(R.id.view_channel_list_header_description)
        val playAllButton: ImageButton = headerView.findViewById(R.id.view_channel_list_header_play_all_button)
        /**
         * These two views are nullable because the layout may not contain them; the binder updates
         * them with safe calls.
         */
        val episodesInfo: TextView? = headerView.findViewById(R.id.episodes_info)
        val channelBgImage: ImageView? = headerView.findViewById(R.id.blurred_bg)

        init {
            // Lets links in the HTML-rendered channel description respond to taps.
            channelDescription.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    inner class EpisodeItemViewHolder(private val episodeItemView: View) : RecyclerView.ViewHolder(episodeItemView) {
        val episodeLiveDate: TextView = episodeItemView.findViewById(R.id.view_channel_list_item_date_published)
        val episodeTitle: TextView = episodeItemView.findViewById(R.id.view_channel_list_item_title)
        val episodePlayButton: ImageButton = episodeItemView.findViewById(R.id.view_channel_list_item_controls_play)
        val episodeDuration: TextView = episodeItemView.findViewById(R.id.view_channel_list_item_controls_duration)
        val episodeExplicitLabel: TextView? = episodeItemView.findViewById(R.id.view_channel_list_item_is_explicit)
        val episodeDownloadButton: DownloadButton = episodeItemView.findViewById(R.id.view_channel_list_item_download_button)
        val episodeDescription: TextView = episodeItemView.findViewById(R.id.view_channel_list_item_description)

        init {
            // The listener removes itself on its first call, so this check runs once per holder at
            // its first layout, not on each rebind; once ellipsize is cleared it stays cleared for
            // later episodes bound to this holder.
            episodeDescription.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    episodeDescription.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // layout is null until the TextView has been laid out, in which case nothing
                    // changes.
                    episodeDescription.layout?.let { layout ->
                        // Drop the ellipsis when at most one character of the last line is cut off
                        if (layout.lineCount > 0 &&
                                (layout.lineCount < 2 || layout.getEllipsisCount(layout.lineCount - 1) <= 1)) {
                            episodeDescription.ellipsize = null
                        }
                    }
                }
            })
        }
    }

    inner class DownloadedEpisodeItemViewHolder(private val downloadedEpisodeItemView: View) : RecyclerView.ViewHolder(downloadedEpisodeItemView) {
        val episodeChannelTitle: TextView = downloadedEpisodeItemView.findViewById(R.id.view_channel_list_item_downloaded_channel_title)
        val episodeTitle: TextView = downloadedEpisodeItemView.findViewById(R.id.view_channel_list_item_downloaded_title)
        val episodePlayButton: ImageButton = downloadedEpisodeItemView.findViewById(R.id.view_channel_list_item_downloaded_play)
        val episodeDuration: TextView = downloadedEpisodeItemView.findViewById(R.id.view_channel_list_item_downloaded_duration)
        val episodeExplicitLabel: TextView = downloadedEpisodeItemView.findViewById(R.id.view_channel_list_item_downloaded_is_explicit)
        val episodeImage: ImageView = downloadedEpisodeItemView.findViewById(R.id.view_channel_list_item_downloaded_artwork)
        val episodeDownloadButton: DownloadButton = downloadedEpisodeItemView.findViewById(R.id.view_channel_list_item_downloaded_delete_button)
        val episodeDownloadDescription: TextView = downloadedEpisodeItemView.findViewById(R.id.view_channel_list_item_downloaded_description)

        init {
            // Same one-shot ellipsis check as the episode holder, applied to the downloaded item's
            // description.
            episodeDownloadDescription.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    episodeDownloadDescription.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    episodeDownloadDescription.layout?.let { layout ->
                        // Drop the ellipsis when at most one character of the last line is cut off
                        if (layout.lineCount > 0 && (layout.lineCount < 2 || layout.getEllipsisCount(layout.lineCount - 1) <= 1)) {
                            episodeDownloadDescription.ellipsize = null
                        }
                    }
                }
            })
        }
    }

    /**
     * A nested rather than inner class, so it keeps no reference to the adapter;
     * onCreateViewHolder never builds it.
     */
    class HeadingItem(headerView: View) : RecyclerView.ViewHolder(headerView) {
        val heading: TextView = headerView.findViewById(R.id.heading)
    }

    /**
     * The row type codes returned by getItemViewType must stay distinct; TYPE_DOWNLOAD is matched
     * only through the else branches in onCreateViewHolder and onBindViewHolder.
     */
    companion object {
        private const val TYPE_DOWNLOAD = 3
        private const val TYPE_EPISODE = 2
        private const val TYPE_HEADER = 1
    }
}
