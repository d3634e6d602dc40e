/*
 * Builds a lazy-list item showing a bordered, full-width "View all comments" button. Tapping it
 * sends a LoadViewAllComments event with the article id to the discussion view model. The border
 * color, text color and secondary font come from the local comment design token, which is read
 * when the item composes.
 */
package com.sylavel.comments.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.comments.uistate.CViewDiscussionPageView
import com.sylavel.designsystem.core.components.ScalableText

/**
 * The view model may be null; the button still draws and stays clickable, but a tap then sends
 * nothing.
 */
internal fun viewAllCommentsItem(
    viewDiscussionViewModel: CommentsViewDiscussionViewModel?,
    articleId: String
): @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp
            )
            .fillMaxWidth()
            .height(50.dp)
            .border(
                width = 1.dp,
                color = LocalCommentDesignToken.current.editBoxBorderColor,
                shape = RoundedCornerShape(4.dp)
            )
            .clickable {
                // Each tap sends its own event, using the article id captured when this item
                // lambda was built.
                viewDiscussionViewModel?.setEvent(
                    CViewDiscussionPageView.UIEvent.LoadViewAllComments(articleId = articleId)
                )
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The Box aligns content to top-start, but the text overrides that with its own centered
        // alignment. Its paragraph style also centers any wrapped lines.
        ScalableText(
            text = "View all comments",
            modifier = Modifier.align(Alignment.Center),
            color = LocalCommentDesignToken.current.actionColorPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = LocalCommentDesignToken.current.fontFamilySecondary,
            lineHeight = 1.33.em,
            style = MaterialTheme.typography.bodyMedium.copy(
                textAlign = TextAlign.Center
            )
        )
    }
}
