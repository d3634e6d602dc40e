/*
 * Carries spacing for the comments screen; the top padding is 16 dp unless a caller overrides it.
 */
package com.sylavel.comments.design

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class CommentScreenPadding(
    val commentsTopPadding: Dp = 16.dp
)
