package com.sylavel.api.content.model.newscontent

import com.google.gson.annotations.SerializedName

data class Image(
    val altText: String? = null,
    @SerializedName(value = "caption", alternate = ["description"]) val caption: String? = null,
    val containerTypes: List<String>? = null,
    val contentType: String? = null,
    val height: Int,
    val link_params: LinkParams,
    val originalSource: String? = null,
    val title: String? = null,
    val width: Int,
    val imageWidthParam: String? = null

) : Body() {

    /**
     * Get the link to this image, with the width parameter appended
     * (imageWidthParam, or "?width=650" when none is set).
     */
    var link: String? = null
        get() {
            // Null stays null. The suffix is added on every read, not stored, so "a.jpg" reads as
            // "a.jpg?width=650".
            return field?.let {
                "$it${imageWidthParam ?: "?width=650"}"
            }
        }
        /**
         * Stores the raw value. Writing back a value that was read would add the suffix twice.
         */
        set (link) {
            field = link
        }
}
