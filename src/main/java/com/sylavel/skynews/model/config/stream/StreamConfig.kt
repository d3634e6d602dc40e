/*
 * Maps the stream section of the config JSON, pairing per-environment route strings with carousel
 * entries.
 */
package com.sylavel.skynews.model.config.stream

import com.google.gson.annotations.SerializedName

/**
 * Gson sets a null count or carousel list when its key is absent.
 */
data class StreamConfig(
    @SerializedName("route_sit")
    val routeSit: String? = null,
    @SerializedName("route_uat")
    val routeUat: String? = null,
    @SerializedName("route_prod")
    val routeProd: String? = null,
    @SerializedName("live_hero_count")
    val liveHeroCount: Int? = null,
    @SerializedName("carousals")
    val carousals: List<StreamCarousal>? = null
)
