/*
 * Holds an optional raw argument string, null by default, next to the required CommentsArgs.
 */
package com.sylavel.comments.uistate

import com.sylavel.comments.models.CommentsArgs

data class UiState(
    val arguments: String? = null,
    val commentsArgs: CommentsArgs,
)
