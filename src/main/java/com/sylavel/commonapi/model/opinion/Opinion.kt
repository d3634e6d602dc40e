package com.sylavel.commonapi.model.opinion

/**
 * An opinion writer: the name and image shown on the card, and the route of their section.
 */
data class Opinion(
    val name: String? = null,
    val route: String? = null,
    val image: String? = null
)
