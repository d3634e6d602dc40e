/*
 * Shows a comment count with an icon on the left and a time label on the right, in one row. The
 * count group animates in and out with the count, while the time label always shows. The icon tint
 * follows the count text color, and each text takes its own caller-supplied style and color.
 */
package com.sylavel.commonui.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sylavel.commonui.R

/**
 * A composable for comment count and time label
 */
@Composable
fun CommentTimeBlock(
    modifier: Modifier = Modifier,
    commentCounts: Int,
    timeLabel: String,
    commentsCountTextStyle: TextStyle = MaterialTheme.typography.bodySmall,
    timeLabelTextStyle: TextStyle = MaterialTheme.typography.bodySmall,
    commentsCountTextColor: Color = Color.Black,
    timeLabelTextColor: Color = Color.Black,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // A count of zero or less hides the whole icon-and-number group, so commentCounts = 0
        // leaves only the time label, and changes animate instead of jumping.
        AnimatedVisibility(visible = commentCounts > 0) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_comment_outlined),
                    contentDescription = "number of comments",
                    tint = commentsCountTextColor,
                )
                // The count is written as its plain decimal string, for example 12 becomes "12",
                // set 8.dp from the icon.
                ScalableText(
                    modifier = Modifier.padding(start = 8.dp),
                    text = "$commentCounts",
                    color = commentsCountTextColor,
                    textAlign = TextAlign.Start,
                    style = commentsCountTextStyle,
                )
            }
        }
        // fillMaxWidth takes the width left over, and TextAlign.End keeps the label on the right
        // edge whether or not the count group shows.
        ScalableText(
            modifier = Modifier.fillMaxWidth(),
            text = timeLabel,
            color = timeLabelTextColor,
            textAlign = TextAlign.End,
            style = timeLabelTextStyle,
        )
    }
}
