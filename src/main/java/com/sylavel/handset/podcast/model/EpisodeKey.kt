package com.sylavel.handset.podcast.model

/**
 * This is a composite key of a [ChannelInfo.showId] and a [PodcastEpisodeInfo.mediaId].
 * It's represented in a String as:
 * channelId|episodeId
 */
data class EpisodeKey(val channelId: String, val episodeId: String) {

    override fun toString() = "$channelId$splitChar$episodeId"

    companion object {
        const val splitChar = "|"

        /**
         * returns null if the [value] isn't a valid composite key
         */
        fun fromString(value: String): EpisodeKey? {
            // Only the first two parts are used, so anything after a second "|" is dropped.
            val split = value.split(splitChar)
            return if (split.size > 1) {
                EpisodeKey(split[0], split[1])
            } else {
                null
            }
        }

        /**
         * Any tag that is not a String gives null rather than an error.
         */
        fun fromTag(tag: Any?): EpisodeKey? {
            return if (tag is String) {
                fromString(tag)
            } else {
                null
            }
        }
    }
}
