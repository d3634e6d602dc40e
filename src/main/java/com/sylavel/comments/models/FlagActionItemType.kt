package com.sylavel.comments.models

/**
 * What a report is about: the comment itself or its author's user name.
 */
enum class FlagActionItemType {
    REPORT_COMMENT,
    REPORT_USER_NAME,
    UNKNOWN
}
