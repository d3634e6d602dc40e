package com.sylavel.comments.component

/**
 * Content descriptions read out by accessibility services for the comments screens' icons.
 */
object AndroidCommentsAppContentDesc {
    const val COMMENTS_CLOSE_BUTTON = "Close"
}
