/*
 * Gson-mapped menu entry with an enabled flag, a title and a URL, each null when not set.
 */
package com.sylavel.skynews.model.config

import com.google.gson.annotations.SerializedName

data class WatchCategoryMenu(

        @SerializedName("is_enabled")
        val isEnabled: Boolean? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("url")
        val url: String? = null
)
