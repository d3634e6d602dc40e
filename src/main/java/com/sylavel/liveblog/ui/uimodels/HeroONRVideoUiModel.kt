/*
 * Holds display data for a hero video item, where only videoId must be supplied.
 */
package com.sylavel.liveblog.ui.uimodels

import java.util.UUID

data class HeroONRVideoUiModel(
    val caption: String? = null,
    val videoDuration: Long? = null,
    val imageUrl: String? = null,
    val videoTitle: String? = null,
    val videoId: String,
    val origin: String? = null,
    val aspectRatio: String? = null
) : UIModel {
    /**
     * Because it sits outside the constructor, equal instances still carry different ids, and
     * copy() generates a new one.
     */
    override val id: String = UUID.randomUUID().toString()
}
