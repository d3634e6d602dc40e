package com.sylavel.skynews.model.config

import com.google.gson.annotations.SerializedName

/**
 * Expresses the structure of video geo blocking permission config
 */
data class VideoGeoBlockingConfig(
    @SerializedName("blocker_title")
    val blockerTitle: String? = null,
    @SerializedName("blocker_description")
    val blockerDescription: String? = null,
    @SerializedName("proxy_url")
    val proxyUrl: String? = null,
    @SerializedName("proxy_label")
    val proxyLabel: String? = null
)
