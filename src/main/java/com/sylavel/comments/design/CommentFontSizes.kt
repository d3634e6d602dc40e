/*
 * Holds the font size for comment authors, defaulting to 14.sp, as a value object. Its
 * hand-written equality, hash and string form all depend on that single size, so two instances
 * with the same size are equal and hash alike.
 */
package com.sylavel.comments.design

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

class CommentFontSizes(
    private val commentsAuthorFontSizes : TextUnit = 14.sp,
    ) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentFontSizes) return false

        if (commentsAuthorFontSizes != other.commentsAuthorFontSizes) return false

        return true
    }

    override fun hashCode(): Int {
        return commentsAuthorFontSizes.hashCode()
    }

    override fun toString(): String {
        return "CommentFontSizes(" +
                "commentsAuthorFontSizes=$commentsAuthorFontSizes)"
    }
}
