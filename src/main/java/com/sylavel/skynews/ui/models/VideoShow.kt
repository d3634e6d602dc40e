/*
 * Serializable data for one video show, where route and videoCapiId may be null.
 */
package com.sylavel.skynews.ui.models

import java.io.Serializable

data class VideoShow(
    val title: String,
    val description: String,
    val imageUrl: String,
    val route: String?,
    val videoCapiId: String? = null,
) : Serializable
