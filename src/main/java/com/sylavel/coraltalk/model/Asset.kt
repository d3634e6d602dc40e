package com.sylavel.coraltalk.model

/**
 * Asset model
 */
data class Asset(
    val id: String?,
    val url: String?,
    val title: String?
)
