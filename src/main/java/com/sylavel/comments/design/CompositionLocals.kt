package com.sylavel.comments.design

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The design values the host provides around the comments screens (CommentsFragment,
 * MyActivityScreen); the defaults are the comments library's own.
 */
val LocalCommentDesignToken = staticCompositionLocalOf { CommentDesignToken() }

val LocalCommentsFontSize = staticCompositionLocalOf { CommentFontSizes() }

val LocalCommentsScreenPadding = staticCompositionLocalOf { CommentScreenPadding() }

/**
 * Walks the ContextWrapper chain down to the wrapped Activity; null when there is none, such as
 * for an application context.
 */
fun findActivity(context: Context): Activity? = when (context) {
    is Activity -> context
    is ContextWrapper -> findActivity(context.baseContext)
    else -> null
}
