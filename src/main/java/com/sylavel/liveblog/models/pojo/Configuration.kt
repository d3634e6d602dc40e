/*
 * Gson maps snake_case JSON keys onto these mutable settings, and any absent key leaves its field
 * null.
 */
package com.sylavel.liveblog.models.pojo

import com.google.gson.annotations.SerializedName

data class Configuration(
    @SerializedName("highlight_placement") var highlightPlacement: String? = null,
    @SerializedName("timeline_style") var timelineStyle: String? = null,
    @SerializedName("theme") var theme: String? = null
)
