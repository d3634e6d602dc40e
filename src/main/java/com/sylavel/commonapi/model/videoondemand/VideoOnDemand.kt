package com.sylavel.commonapi.model.videoondemand

/**
 * The video shows index.
 */
data class VideoOnDemand(
    val onDemandShows: List<OnDemandShow> = emptyList()
)
