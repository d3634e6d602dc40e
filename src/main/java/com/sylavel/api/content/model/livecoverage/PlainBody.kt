package com.sylavel.api.content.model.livecoverage

import com.google.gson.annotations.SerializedName

/**
 * Represents a single typed component (text, image or oEmbed) of live coverage content.
 */
data class PlainBody(

        @SerializedName("type")
        val type: String?,

        @SerializedName("value")
        val value: String?

) {
    /**
     * A null or unrecognised type matches none of these checks; the comparison is case-sensitive.
     */
    fun isText() = type != null && type == "text"
    fun isImage() = type != null && type == "image"
    fun isOEmbed() = type != null && type == "oEmbed"
}
