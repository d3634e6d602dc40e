/*
 * Value-equal user record; displayName and actionSummaries may be null or absent.
 */
package com.sylavel.coraltalk.model

data class User(
    val id: String,
    val username: String,
    val displayName: String?,
    var actionSummaries: List<ActionSummary>? = null
)
