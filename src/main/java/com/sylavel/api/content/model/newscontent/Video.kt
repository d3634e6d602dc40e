/*
 * Models a video entry as one kind of Body, with duration the only property that has no default.
 */
package com.sylavel.api.content.model.newscontent

import com.google.gson.annotations.SerializedName

data class Video(
    val accessType: String? = null,
    val caption: String? = null,
    val contentType: String? = null,
    val description: String? = null,
    val duration: Long,
    val image: String? = null,
    val originId: String? = null,
    val title: String? = null,
    @SerializedName(value = "origin", alternate = ["originalSource"])
    val origin: String? = null
) : Body()
