/*
 * Lists comment event kinds as plain constants with no fields, so each value carries only its name
 * and ordinal.
 */
package com.sylavel.comments.manager

enum class EventType {
    COMMENT_PAGE_VIEWED,
    COMMENT_SHOW,
    COMMENT_SUBMIT,
    COMMENT_REPLY,
    COMMENT_LIKE,
    ALL_COMMENTS_PAGE_VIEW,
    MY_ACTIVITY_PAGE_VIEWED,
    SORT_COMMENT_NEWEST,
    SORT_COMMENTS_OLDEST,
    SORT_COMMENTS_BY_LIKE,
    COMMENT_EDIT,
    COMMENT_VIEW_DISCUSSION,
    COMMENT_LOGIN,
    COMMENT_SIGN_UP,
    VIEW_MORE_REPLIES
}
