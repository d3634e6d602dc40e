package com.sylavel.comments.models

import com.sylavel.api.content.comments.type.FLAG_REASON

/**
 * The reasons a user can give when reporting a comment or a user name, each with the server's
 * flag reason. "Don't agree" is no flag and goes through its own request.
 */
enum class FlagReasonType(val flagReason: FLAG_REASON) {
    USERNAME_OFFENSIVE(FLAG_REASON.USERNAME_OFFENSIVE),
    USERNAME_NOLIKE(FLAG_REASON.USERNAME_NOLIKE),
    USERNAME_IMPERSONATING(FLAG_REASON.USERNAME_IMPERSONATING),
    USERNAME_SPAM(FLAG_REASON.USERNAME_SPAM),
    USERNAME_OTHER(FLAG_REASON.USERNAME_OTHER),
    COMMENT_OFFENSIVE(FLAG_REASON.COMMENT_OFFENSIVE),
    COMMENT_SPAM(FLAG_REASON.COMMENT_SPAM),
    COMMENT_OTHER(FLAG_REASON.COMMENT_OTHER),
    COMMENT_DO_NOT_AGREE(FLAG_REASON.UNKNOWN__),
    UNKNOWN(FLAG_REASON.UNKNOWN__)
}
