/*
 * Holds display data for a hero video item, where only videoId must be supplied.
 */
package com.sylavel.liveblog.ui.uimodels

import java.util.UUID

data class HeroNCAVideoUiModel(
    val caption: String? = null,
    val videoDuration: Long? = null,
    val imageUrl: String? = null,
    val videoTitle: String? = null,
    val videoId: String,
    val origin: String? = null,
    val aspectRatio: String? = null
) : UIModel {
    /**
     * Declared in the body, so it stays out of equals and hashCode, and each instance, including
     * copy() results, gets a fresh random id.
     */
    override val id: String = UUID.randomUUID().toString()
}
