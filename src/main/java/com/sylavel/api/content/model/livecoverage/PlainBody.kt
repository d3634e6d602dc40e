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
    val isText get() = type != null && type == "text"
    val isImage get() = type != null && type == "image"
    val isOEmbed get() = type != null && type == "oEmbed"
}
