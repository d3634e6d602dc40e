/*
 * Builds the reply panel: a header row holding the formatted replying-to text, with the replied
 * name in bold, beside a close button, and a post-comment field below it. Text submitted from the
 * field goes to onReplyComment together with the parent comment ID and parentIndex, so the caller
 * knows which thread and position the reply belongs to. The close button and the field share the
 * optional closeSheet callback.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sylavel.comments.R
import com.sylavel.designsystem.core.components.ScalableText
import kotlinx.coroutines.Job

@Composable
fun ReplyScreen(parentCommentID: String, replyTo: String, closeSheet: (() -> Unit)?,onReplyComment : (String, String, Int) -> Unit,
                parentIndex : Int) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

    ) {
        Row(modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top){
            // The name is put in through the string resource's format argument and then searched
            // for, so that only that part is bolded.
            val replyingToText = stringResource(id = R.string.text_replying_to, replyTo)
            // The bold range starts at the first match of the name; for example, a three-letter
            // name found at index 12 gives the range 12 to 15.
            val startIndex = replyingToText.indexOf(replyTo)
            ScalableText(
                text = AnnotatedString(
                    text = replyingToText,
                    spanStyles = listOf(
                        AnnotatedString.Range(
                            item = SpanStyle(fontWeight = FontWeight.Bold),
                            start = startIndex,
                            end = startIndex + replyTo.length
                        )
                    )
                ),
                modifier = Modifier
                    .padding(start = 24.dp, top = 8.dp, bottom = 8.dp)
                    .align(Alignment.CenterVertically),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 14.sp)

            // If closeSheet is null, tapping this button does nothing.
            IconButton(modifier = Modifier.padding(end = 8.dp),
                onClick = {closeSheet?.invoke()}) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = "Close",
                    tint = MaterialTheme.colorScheme.onBackground)
            }
        }
        // The lambda adds parentCommentID and parentIndex to the posted text, in the (String,
        // String, Int) order that onReplyComment takes.
        PostComment(onPostComment = {text -> onReplyComment(parentCommentID, text,parentIndex)}, commentBody = replyTo, closeSheet = closeSheet, isReplyComment = true)
    }
}
