package com.sylavel.coraltalk.model

/**
 * Action Summary
 */
data class ActionSummary(
    val typename: String,
    var count: Int,
    var currentUser: CurrentUser?
)
