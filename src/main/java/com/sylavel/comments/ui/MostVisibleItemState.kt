/*
 * Creates the starting count of visible replies for a comment. On the ALLCOMMENTS screen it reuses
 * the comment's stored count; elsewhere it shows every loaded reply.
 */
package com.sylavel.comments.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.sylavel.comments.component.ScreenName
import com.sylavel.coraltalk.model.Comment

internal class MostVisibleItemState(
    private val fromScreen: ScreenName,
    private val item: Comment
) : () -> MutableState<Int> {

    override fun invoke(): MutableState<Int> {
        val value = if (fromScreen.name == "ALLCOMMENTS") {
            item.visibleItem
        } else {
            // Falls back to 1 when there is no reply page or no comments.
            item.replyPage?.comments?.size ?: 1
        }
        return mutableStateOf(value = value)
    }
}
