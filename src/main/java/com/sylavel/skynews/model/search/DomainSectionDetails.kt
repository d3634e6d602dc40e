/*
 * Serializable section record whose fields all default to null; only caption is publicly readable.
 */
package com.sylavel.skynews.model.search

import kotlinx.serialization.Serializable

@Serializable
data class DomainSectionDetails(
    private val path: String? = null,
    val caption: String? = null,
    private val route: String? = null
)
