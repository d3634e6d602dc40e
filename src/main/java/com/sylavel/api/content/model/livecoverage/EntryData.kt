/*
 * Gson model for one batch of live-coverage entries, plus the latest timestamp and refresh
 * interval.
 */
package com.sylavel.api.content.model.livecoverage

import com.google.gson.annotations.SerializedName

data class EntryData(
    @SerializedName("entries")
    val entries: List<Content>?,
    @SerializedName("latest_timestamp")
    val latestTimestamp: Long,
    @SerializedName("refresh_interval")
    val refreshInterval: Int
)
