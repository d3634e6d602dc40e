/*
 * One named layout: top bar settings plus three separate template lists, for mobile, for mobile
 * positional widgets and for tablet. Gson maps each property by the JSON key given in its
 * annotation.
 */
package com.sylavel.skynews.model.config.layouts

import com.google.gson.annotations.SerializedName

data class Layout(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("topBarConfig")
        val topBarConfig: TopAppBarConfig,
        @SerializedName("mobileTemplates")
        val mobileTemplates: List<Template>,
        @SerializedName("mobilePositionalWidgets")
        val mobilePositionalWidgets: List<Template>,
        @SerializedName("tabletTemplates")
        val tabletTemplates: List<Template>
)
