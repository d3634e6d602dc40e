package com.sylavel.nca.analytics.v2.tracker

import com.adobe.marketing.mobile.edge.media.Media
import com.sylavel.nca.analytics.v2.model.mediaRecord.MediaType

object Adobe {

    /**
     * The media object of one asset: length in seconds (whole seconds are sent), mediaType a
     * MediaType value and streamType a MediaStreamType value.
     */
    fun createMediaObject(
        name: String,
        id: String,
        length: Double,
        mediaType: String,
        streamType: String
    ): Map<String, Any> = Media.createMediaObject(
        name,
        id,
        length.toInt(),
        streamType,
        if (mediaType == MediaType.AUDIO.value) Media.MediaType.Audio else Media.MediaType.Video
    )
}
