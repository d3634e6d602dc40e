/*
 * A do-nothing callback that takes four strings and an Int and ignores them all.
 */
package com.sylavel.comments.component

internal val myCommentItemCallback = { _: String, _: String, _: String, _: Int, _: String -> }
