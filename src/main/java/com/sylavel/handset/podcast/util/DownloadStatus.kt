/*
 * Maps stored integer download states to enum values and back.
 */
package com.sylavel.handset.podcast.util

enum class DownloadStatus(val statusValue: Int) {
    NOT_DOWNLOADED(0),
    DOWNLOADING(1),
    DOWNLOADED(2);

    companion object {
        /**
         * Null or unknown values, such as 7, fall back to NOT_DOWNLOADED.
         */
        fun fromValue(statusValue: Int?): DownloadStatus = values().find { statusValue != null && it.statusValue == statusValue } ?: NOT_DOWNLOADED
    }

    fun isCompleted() = statusValue == DOWNLOADED.statusValue
}
