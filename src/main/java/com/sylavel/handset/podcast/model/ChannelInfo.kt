/*
 * Holds one podcast show with its episodes, read from JSON through Gson, where the show id and RSS
 * URL come from differently named keys. Callers mark which episode is playing by index or id, look
 * episodes up, and compare two snapshots by episode ids to tell whether the list changed. The
 * playlist turns each episode into a media description whose id is the EpisodeKey string of show
 * id and episode id.
 */
package com.sylavel.handset.podcast.model

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import com.google.gson.annotations.SerializedName
import com.sylavel.handset.podcast.util.PodcastUtil

class ChannelInfo(
    @SerializedName("omnyPlaylistId")
    var showId: String,
    var title: String?,
    var description: String?,
    var language: String?,
    var imageUrl: String?,
    var copyright: String?,
    @SerializedName("omnyRssUrl")
    var showUrl: String?,
    var episodes: List<PodcastEpisodeInfo>? = null,
    val episodeCount: Int = 0,
    var isFavourite: Boolean = false,
    val category: String?,
    var jsonCategory: String? = null,
    val status: String? = null
) {
    /**
     * Built once on first read, so later changes to episodes do not reach it.
     */
    val playList by lazy { toPlayList() }

    fun secureShowUrl() = PodcastUtil.toHttps(showUrl ?: "")

    /**
     * Only the first flagged episode is cleared, so at most one episode should be flagged at a
     * time; a null, negative or out-of-range index leaves none playing.
     */
    fun updateCurrentlyPlayingEpisodeByIndex(index: Int?) {
        episodes?.firstOrNull { it.isPlaying }?.apply { isPlaying = false }
        if (index != null && index >= 0) {
            episodes?.getOrNull(index)?.apply { isPlaying = true }
        }
    }

    fun updateCurrentlyPlayingEpisodeById(id: String?) {
        // An unknown id gives a null index, which just clears the playing flag.
        updateCurrentlyPlayingEpisodeByIndex(id?.let { findEpisodeIndexByEpisodeId(id) })
    }

    /**
     * A null or out-of-range index gives null.
     */
    fun findEpisodeByEpisodeIndex(index: Int?) = index?.let { episodes?.getOrNull(index) }

    fun findEpisodeByEpisodeId(id: String?) = episodes?.find { id == it.mediaId }

    /**
     * Null when there are no episodes or none has this id.
     */
    fun findEpisodeIndexByEpisodeId(id: String?) = episodes?.indexOfFirst { id == it.mediaId }?.takeIf { it >= 0 }

    fun isSameChannelId(id: String?) = showId == id

    /*
    The channel counts as unchanged when it has the same id and the same episode ids in the same order;
    if either episode list is missing, matching ids and sizes are enough.
     */
    fun hasChannelChanged(channelInfo: ChannelInfo): Boolean {
        // With the same show id, episode ids [a, b] against [a, b] is unchanged, while [a, b]
        // against [b, a] is changed; one null list against a non-null one differs in size and so
        // counts as changed.
        return !(isSameChannelId(channelInfo.showId) &&
                channelInfo.episodes?.size == episodes?.size &&
                (episodes == null || channelInfo.episodes == null ||
                episodes!!.zip(channelInfo.episodes!!).all { it.first.mediaId == it.second.mediaId }))
    }

    /**
     * Episodes keep their order, so a playlist index matches the episode index; icon and media
     * URIs are set only when the source URL is present.
     */
    private fun toPlayList() = mutableListOf<MediaDescriptionCompat>().apply {
        episodes?.forEach {
            MediaDescriptionCompat.Builder().apply {
                setDescription(it.description)
                setMediaId(EpisodeKey(it.showId, it.mediaId).toString())
                setIconUri(it.imageUrl?.let { url -> Uri.parse(url) })
                setMediaUri(it.streamUrl?.let { url -> Uri.parse(url) })
                setTitle(it.title)
                setSubtitle(it.subtitle)
                val extras = Bundle()
                extras.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, it.channelTitle)
                extras.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, it.imageUrl?.let { url -> Uri.parse(url).toString() })
                extras.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, it.imageUrl?.let { url -> Uri.parse(url).toString() })
                setExtras(extras)
                add(build())
            }
        }
    }

    /**
     * With 12 episodes and status "Ongoing" this gives "12 Episodes - Ongoing"; with a count of 0
     * it gives just "Ongoing", and with neither it gives "".
     */
    fun getEpisodesAndStatus(): String {
        return StringBuilder().apply {
            if (episodeCount > 0) {
                append(episodeCount)
                append(" Episodes")
            }
            if (status != null) {
                // The separator goes in only after the episode count was written.
                if (!isBlank()) {
                    append(" - ")
                }
                append(status)
            }
        }.toString()
    }
}
