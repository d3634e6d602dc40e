/*
 * Turns comment moderation statuses into display labels and adds a visibility helper for views.
 */
package com.sylavel.coraltalk

import android.view.View
import com.sylavel.api.content.comments.type.COMMENT_STATUS

object CommentsUtil {
    /**
     * PREMOD and SYSTEM_WITHHELD both give "PENDING APPROVAL", and every other status falls to
     * "NOT APPROVED".
     */
    fun showCommentStatus(status: COMMENT_STATUS): String {
        return when (status) {
            COMMENT_STATUS.ACCEPTED -> "APPROVED"
            COMMENT_STATUS.PREMOD -> "PENDING APPROVAL"
            COMMENT_STATUS.SYSTEM_WITHHELD -> "PENDING APPROVAL"
            else -> "NOT APPROVED"
        }
    }

    /**
     * Hiding uses GONE, so the view also gives up its layout space.
     */
    fun View.show(visible: Boolean) {
        this.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
