package com.sylavel.nca.analytics.v2.model.mediaRecord

/**
 * Stream types as the media tracker names them.
 */
enum class MediaStreamType(val value: String) {
    VOD("vod"), LIVE("live"), PODCAST("podcast")
}
