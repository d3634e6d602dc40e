/*
 * Holds one slide image's metadata as Gson reads it from JSON, with each property bound to the key
 * of the same name. The class is Serializable, so instances can be written with Java object
 * serialization.
 */
package com.sylavel.api.content.model.newscontent

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so an absent key leaves null. includeSharpen is
 * kept as text, not as a boolean.
 */
data class SlideImage(
    @SerializedName("contentType")
    val contentType: String? = null,
    @SerializedName("containerTypes")
    val containerTypes: List<String>? = null,
    @SerializedName("originalSource")
    val originalSource: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("caption")
    val caption: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("altText")
    val altText: String? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("mimeType")
    val mimeType: String? = null,
    @SerializedName("includeSharpen")
    val includeSharpen: String? = null
) : Serializable
