package com.sylavel.comments.ui

import com.sylavel.coraltalk.model.Comment

// Content type of a list item; every comment item shares the same (null) type.
private class CommentItemContentType(private val items: List<Comment>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing still throws when index lies outside items.
        items[index]
        return null
    }
}
