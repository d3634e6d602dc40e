package com.sylavel.comments.component

/**
 * Lists the two screen values, ALLCOMMENTS and VIEWDISCUSSTION, with no other data.
 */
enum class ScreenName {
    ALLCOMMENTS, VIEWDISCUSSTION
}
