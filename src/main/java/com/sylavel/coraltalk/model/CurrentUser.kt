package com.sylavel.coraltalk.model

/**
 * The signed-in user's own action within an action summary (a like or a flag): id is the action's
 * id, user the one who took it.
 */
data class CurrentUser(
    val user: User?,
    val id: String
)
