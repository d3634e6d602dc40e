/*
 * Binds one comment to the discussion callback. On click it passes the comment's title, parent id,
 * asset id and URL, with any null turned into an empty string.
 */
package com.sylavel.comments.ui

import com.sylavel.coraltalk.model.Comment

internal class ViewDiscussionClickAction(
    private val onViewDiscussionClick: (String, String, String, String) -> Unit,
    private val item: Comment
) : () -> Unit {
    override fun invoke() {
        onViewDiscussionClick.invoke(
            item.asset.title.orEmpty(),
            item.myCommentParentId.orEmpty(),
            item.asset.id.orEmpty(),
            item.asset.url.orEmpty()
        )
    }
}
