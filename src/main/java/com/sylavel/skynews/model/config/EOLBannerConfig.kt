package com.sylavel.skynews.model.config

import com.google.gson.annotations.SerializedName

/**
 * Expresses the config structure of eol banner
 */
data class EOLBannerConfig(
    @SerializedName("is_enabled")
    val isEnabled: Boolean = false,
    @SerializedName("unsupported_os_version")
    val unsupportedOSVersions: List<Int>? = null,
    @SerializedName("alert_message")
    val alertMessageTemplate: String? = null
)
