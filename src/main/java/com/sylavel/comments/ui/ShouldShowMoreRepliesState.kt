/*
 * Creates the starting flag for the more-replies section. Only the ALLCOMMENTS screen uses the
 * comment's stored flag; every other screen starts with the section hidden.
 */
package com.sylavel.comments.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.sylavel.comments.component.ScreenName
import com.sylavel.coraltalk.model.Comment

internal class ShouldShowMoreRepliesState(
    private val fromScreen: ScreenName,
    private val item: Comment
) : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> {
        // Compares the enum constant's name as a string, so renaming that constant sends every
        // screen to the false branch.
        val value = if (fromScreen.name == "ALLCOMMENTS") {
            item.showViewMoreButton
        } else {
            false
        }
        return mutableStateOf(value = value)
    }
}
