package com.sylavel.commonapi.model.videoondemand

/**
 * One show: title, description and image for its card, the route of its episodes and the id of
 * its video.
 */
data class OnDemandShow(
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val route: String? = null,
    val video: String? = null
)
