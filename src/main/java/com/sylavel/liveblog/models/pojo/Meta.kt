package com.sylavel.liveblog.models.pojo

/**
 * Read and written by MetaJsonAdapter; last_updated is in seconds.
 */
data class Meta(
    val apiVersion: String? = null,
    val lastUpdated: Int? = null,
    val canonical: String? = null
)
