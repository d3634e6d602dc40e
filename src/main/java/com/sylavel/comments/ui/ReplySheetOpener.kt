/*
 * Records a ReplyTo screen for the given comment, reply target and position in the shared
 * bottom-sheet state, then opens the sheet.
 */
package com.sylavel.comments.ui

import androidx.compose.runtime.MutableState

internal class ReplySheetOpener(
    private val openSheet: () -> Unit,
    private val currentBottomSheet: MutableState<BottomSheetScreen?>
) : (String, String, Int) -> Unit {
    override fun invoke(commentID: String, replyTo: String, position: Int) {
        currentBottomSheet.value = BottomSheetScreen.ReplyTo(commentID, replyTo, position)
        openSheet()
    }
}
