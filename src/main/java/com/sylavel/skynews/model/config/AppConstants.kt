package com.sylavel.skynews.model.config

/**
 * Stores the constants that are used throughout the project and directly depend on the project data.
 *
 */
object AppConstants {
    /**
     * Append an application id to this prefix to form a Play Store details URI.
     */
    const val PLAY_STORE_URI_PREFIX = "market://details?id="
    const val REQUEST_CODE_NOTIFICATION = 8
    const val CAPI_ARTICLE_ID = "capi_article_id"
    const val PODCASTS_LINK_SLUG = "link_slug"
}
