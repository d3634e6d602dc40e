package com.sylavel.liveblog.models.pojo

import com.google.gson.annotations.SerializedName

/**
 * A sport icon of an entry.
 */
data class Icon(
    @SerializedName("image_url")
    val imageUrl: String? = null,
    val title: String? = null
)
