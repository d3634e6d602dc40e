package com.sylavel.comments.ui

import com.sylavel.coraltalk.model.Comment

// Content type of each comment entry; the list uses no content types, so it is always null.
class CommentListItemContentType(
    private val items: List<Comment>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // Out-of-range indexes still throw here.
        items[index]
        return null
    }
}
