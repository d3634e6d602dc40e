/*
 * Holds one section of the config as Gson maps it from JSON, and is Serializable so it can be
 * passed through Java serialization. Sections nest into a tree through subSections, and most
 * fields stay null when their key is absent.
 */
package com.sylavel.api.config.model

import com.google.gson.annotations.SerializedName
import com.sylavel.api.config.model.sitemap.Content

import java.io.Serializable

class Section : Serializable {

    /**
     * Gson reads either id or wpId into this field, but writes it back as id.
     */
    @SerializedName(value = "id", alternate = ["wpId"])
    var id: String? = null

    @SerializedName("title")
    @JvmField
    var title: String? = null

    @Deprecated("Slug is deprecated")
    @SerializedName("slug")
    @JvmField
    var slug: String = ""

    @SerializedName("route")
    var route: String? = null

    @SerializedName("endpoint")
    var endpoint: String? = null

    /**
     * Each child is parsed as another Section, from either items or children.
     */
    @SerializedName(value = "items", alternate = ["children"])
    @JvmField
    var subSections: List<Section>? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("color")
    var color: String? = null

    @SerializedName("position_above")
    @JvmField
    var positionAbove: String? = null

    @SerializedName("position_below")
    @JvmField
    var positionBelow: String? = null

    @SerializedName("path")
    var path: String? = null

    @SerializedName("content")
    var content: Content? = null

    @SerializedName("search_endpoint")
    var searchEndpoint: String? = null

    @SerializedName("locked")
    @JvmField
    var locked: Boolean = false

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("edition_app_deep_link")
    var isEditionAppDeepLink: Boolean = false

    @SerializedName("package_name")
    var packageName: String? = null
}
