/*
 * Optional text and proxy link for geo-blocked content; every field defaults to null.
 */
package com.sylavel.skynews.ui.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class GeoBlockingInfo(
    val title: String? = null,
    val description: String? = null,
    val proxyLabel: String? = null,
    val proxyUrl: String? = null
)
