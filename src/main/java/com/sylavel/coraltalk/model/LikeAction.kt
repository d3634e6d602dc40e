/*
 * Pairs an action id and user with an item id kept private.
 */
package com.sylavel.coraltalk.model

class LikeAction(
    val id: String,
    private val itemId: String,
    val user: User
)
