package com.sylavel.handset.podcast.api.cache

import com.sylavel.handset.podcast.api.model.PodcastEnvironment

/**
 * A singleton object that holds the podcast feature configuration
 *
 */
object PodcastAppConfig {
    /**
     * The webpage to load when clicking on the banner
     */
    var clickUrl: String? = null

    /**
     * The image to display for the banner
     */
    var bannerImage: String? = null

    /**
     * The image to display for the live radio entry point
     */
    var liveRadioIcon: String? = null

    /**
     * The URL of the live radio feed
     */
    var liveRadioUrl: String? = null

    /**
     * Which environment should be used for the Rest calls
     */
    var environment: PodcastEnvironment = PodcastEnvironment.SIT

    /** Should the podcast feature be enabled? */
    var isEnabled: Boolean = false
}
