/*
 * Holds one carousel entry of the stream config, mapped from JSON by Gson through each field's
 * serialized name; every field is nullable, so a missing key leaves it null.
 */
package com.sylavel.skynews.model.config.stream

import com.google.gson.annotations.SerializedName

/**
 * Stores separate index page URLs for the sit, uat and prod keys without choosing between them.
 */
data class StreamCarousal(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("news_count")
    val newsCount: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("index_page_url_sit")
    val indexPageUrlSit: String? = null,
    @SerializedName("index_page_url_uat")
    val indexPageUrlUat: String? = null,
    @SerializedName("index_page_url_prod")
    val indexPageUrlProd: String? = null,
    @SerializedName("carousal_id")
    val carousalId: String? = null
)
