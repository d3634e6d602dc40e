/*
 * Holds one video's metadata as a Serializable value, with generated equals, hashCode and copy.
 */
package com.sylavel.commonui.brighcove

import java.io.Serializable

data class MediaItem(
    val id: String?,
    val title: String?,
    val isPremium: Boolean,
    val adUrl: String?,
    val thumbnail: String?,
    val duration: String?,
    val analyticsData: Any?,
    val isDeepLinkedVideo : Boolean
) : Serializable
