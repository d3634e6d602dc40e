package com.sylavel.handset.podcast.api.model.config

import com.google.gson.annotations.SerializedName

/**
 * The "podcast_browse_banner" block of the app config: the browse screen's banner and the live
 * radio entry. AppConfig reads the fields directly, so each is a plain JVM field; a key missing
 * from the payload keeps its default.
 */
class PodcastConfig(
    @JvmField
    @SerializedName("is_enabled")
    val isEnabled: Boolean = false,

    @JvmField
    @SerializedName("mob_banner_url")
    val mobBannerUrl: String? = null,

    @JvmField
    @SerializedName("tab_banner_url")
    val tabBannerUrl: String? = null,

    @JvmField
    @SerializedName("action_url")
    val actionUrl: String? = null,

    @JvmField
    @SerializedName("live_radio_url")
    val liveRadioUrl: String? = null,

    @JvmField
    @SerializedName("live_radio_icon")
    val liveRadioIcon: String? = null
)
