/*
 * Renders the comment-editing sheet: a header row that counts down the editing time left beside a
 * close button, and below it a PostComment input prefilled with commentBody. Posting forwards the
 * typed text, together with the caller's parentCommentID, editableUntil, parentIndex and
 * articleId, to onEditComment; closing invokes closeSheet and hides the software keyboard.
 */
package com.sylavel.comments.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sylavel.designsystem.core.components.ScalableText
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

@Composable
fun EditScreen(
    parentCommentID: String,
    editableUntil: Long,
    closeSheet: (() -> Unit)?,
    onEditComment: (String, String, String, Int, String) -> Unit,
    commentBody: String = "",
    parentIndex: Int,
    articleId: String
) {
    val controller = LocalSoftwareKeyboardController.current
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Starts at 0 and is set from editableUntil only inside the effect below, so the very
            // first frame can read "0 minutes" until the effect runs.
            var editableUntilTime by remember { mutableStateOf(0L) }
            val editUntilText = buildAnnotatedString {
                append("You’re editing a comment. \n")
                append("You have ")
                append(editableUntilTime.toString())
                append(" minutes left to edit.")
            }
            // Counts the remaining minutes down once per minute
            LaunchedEffect(true) {
                // The constant key runs this effect once while the composable stays in
                // composition, so a later change to editableUntil does not restart the count. With
                // editableUntil = 3 the text shows 3, then 2 after a minute, then 1, then 0, and
                // the loop ends; a value of 0 or below skips the loop entirely.
                editableUntilTime = editableUntil
                while (editableUntilTime > 0) {
                    delay(60.times(1000L))
                    editableUntilTime -= 1
                }
            }
            ScalableText(
                text = editUntilText,
                modifier = Modifier
                    .padding(start = 24.dp, top = 8.dp, bottom = 8.dp)
                    .align(Alignment.CenterVertically),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 14.sp
            )

            // closeSheet may be null, in which case tapping only hides the keyboard.
            IconButton(onClick = {
                closeSheet?.invoke()
                controller?.hide()
            }, modifier = Modifier.padding(end = 8.dp)) {
                Icon(Icons.Default.Close, AndroidCommentsAppContentDesc.COMMENTS_CLOSE_BUTTON)
            }
        }

        // The posted edit carries the editableUntil passed in, not the counted-down value shown in
        // the header.
        PostComment(
            onPostComment = {
                onEditComment(parentCommentID, editableUntil.toString(), it, parentIndex, articleId)
            },
            commentBody = commentBody,
            closeSheet = closeSheet)
    }
}
