package com.sylavel.liveblog.models.pojo

import com.google.gson.annotations.SerializedName

/**
 * Body of the live blog entries endpoint.
 */
data class LiveBlogApiResponse(
    @SerializedName("meta")
    var meta: Meta? = null,
    @SerializedName("configuration")
    var configuration: Configuration? = null,
    @SerializedName("entries")
    var entries: List<Entries>? = null
)
