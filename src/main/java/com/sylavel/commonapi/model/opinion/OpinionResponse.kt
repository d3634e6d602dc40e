package com.sylavel.commonapi.model.opinion

/**
 * The opinion people list; opinions is null when the payload omits it.
 */
data class OpinionResponse(
    val opinions: List<Opinion>? = null
)
