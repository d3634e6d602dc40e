/*
 * Draws a tappable "edit" row for a comment: an icon followed by a localized label, with the whole
 * row as the click target. On tap, CommentEditAction reads the comment's id, editable-until value,
 * body and asset id, adds the caller's parentIndex, and passes all five to onEditClick. It does
 * not check whether editing is still allowed. EditAction supplies only the icon and label.
 */
package com.sylavel.comments.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.sylavel.comments.R
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.coraltalk.model.Comment
import com.sylavel.designsystem.core.components.ScalableText

/**
 * onEditClick receives its arguments in this fixed order: comment id, editable-until value,
 * previous body, parentIndex, asset id.
 */
@Composable
fun CommentEditAction(
        item: Comment,
        onEditClick: (String, String, String, Int, String) -> Unit,
        parentIndex: Int
) {
    // The clickable modifier is on the Row, so tapping either the icon or the label fires
    // onEditClick. Because padding comes before clickable, the 8dp top and 16dp bottom margins lie
    // outside the touch target. The null fallbacks give the callback non-null strings: no editing
    // info sends "0", and a missing body or asset id sends "".
    Row(
            Modifier.wrapContentSize()
                    .padding(top = 8.dp, bottom = 16.dp)
                    .clickable(
                            onClick = {
                                onEditClick(
                                        /** Edit comment id */
                                        item.id,
                                        /** Editable until when to edit */
                                        item.editing?.editableUntil ?: "0",
                                        /** Previous comment */
                                        item.body ?: "",
                                        /** Parent index */
                                        parentIndex,
                                        /* Asset identifier */
                                        item.asset.id ?: ""
                                )
                            }
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
    ) { EditAction(item) }
}

@Composable
fun EditAction(comment: Comment) {
    // In this top-aligned row, the 2dp top padding shifts the icon down relative to the label
    // beside it.
    Icon(
            painter = painterResource(id = R.drawable.ic_edit_icon),
            contentDescription = "edit icon",
            modifier = Modifier.padding(top = 2.dp),
            tint = MaterialTheme.colorScheme.onBackground
    )
    // The font family is read from LocalCommentDesignToken during composition, so it follows
    // whichever token provider encloses this composable.
    ScalableText(
            text = stringResource(id = R.string.edit_comment),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(start = 8.dp),
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.Normal,
            fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary
    )
}
