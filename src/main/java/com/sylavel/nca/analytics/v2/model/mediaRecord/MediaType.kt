/*
 * Media kinds for a media record, with their lowercase tracker values.
 */
package com.sylavel.nca.analytics.v2.model.mediaRecord

enum class MediaType(val value: String) {
    AUDIO("audio"), VIDEO("video")
}
