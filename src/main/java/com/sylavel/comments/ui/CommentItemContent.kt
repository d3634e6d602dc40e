/*
 * Draws one comment card in a lazy list from the comment at a given position. The card shows the
 * article title when there is one, then a MyCommentItem. When the comment has a myCommentParent,
 * the parent is shown with this comment as its reply, and a View Discussion link is added below.
 * Edit taps go to onEditClick, and discussion taps go through a ViewDiscussionClickAction bound to
 * this item.
 */
package com.sylavel.comments.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.R
import com.sylavel.comments.component.MyCommentItem
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.coraltalk.model.Comment
import com.sylavel.designsystem.core.components.ScalableText

/**
 * Holds the list and callbacks shared by every card. Each invoke reads only the one entry at its
 * index, and the view model is passed on to each MyCommentItem.
 */
internal class CommentItemContent(
    private val items: List<Comment>,
    private val onEditClick: (String, String, String, Int, String) -> Unit,
    private val viewModel: MyActivityViewModel,
    private val onViewDiscussionClick: (
        String,
        String,
        String,
        String
    ) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or items[index] throws IndexOutOfBoundsException.
        val item: Comment = items[index]
        val designToken = LocalCommentDesignToken.current
        // Padding comes before border in the chain, so the outline is drawn inset, leaving 16dp at
        // each side and 8dp above and below outside it.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxSize()

                .border(
                    width = 1.dp,
                    color = designToken.editBoxBorderColor,
                    shape = RoundedCornerShape(4.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background)
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(16.dp)
                ) {
                    // The title and its divider appear together only when the asset has a title. A
                    // null title drops both.
                    item.asset.title?.let { title ->
                        ScalableText(
                            text = title,
                            color = MaterialTheme.colorScheme.onBackground,
                            fontWeight = FontWeight.Bold,
                            fontFamily = designToken.fontFamilySecondary,
                            style = MaterialTheme.typography.bodyMedium,
                            lineHeight = 1.33.em,
                            modifier = Modifier
                        )
                        HorizontalDivider(
                            modifier = Modifier.padding(top = 16.dp),
                            thickness = 1.dp,
                            color = colorResource(id = R.color.divider_background)
                        )
                    }
                    // A reply of the user's is shown under its parent: the parent is the main
                    // comment and this item is the reply. parentIndex is this list position in
                    // both branches.
                    item.myCommentParent?.let { myCommentParent ->
                        MyCommentItem(
                            myCommentParent,
                            onEditClick = onEditClick,
                            parentIndex = index,
                            replyComment = item,
                            viewModel = viewModel
                        )
                    } ?: run {
                        // A top-level comment is shown itself, with the first comment of its reply
                        // page as the reply. That reply is null when replyPage, its comments or a
                        // first entry is missing.
                        MyCommentItem(
                            item,
                            onEditClick = onEditClick,
                            parentIndex = index,
                            replyComment = item.replyPage?.comments?.firstOrNull(),
                            viewModel = viewModel
                        )
                    }
                }
                // Only replies, meaning items with a myCommentParent, get the View Discussion
                // link.
                item.myCommentParent?.let {
                    // The check comments?.isEmpty() != true is true for a null or non-empty list,
                    // so the link is hidden only when a reply page exists and its comments list is
                    // present but empty. For example, comments = emptyList() hides the link, while
                    // comments = null shows it.
                    if (item.replyPage == null || item.replyPage!!.comments?.isEmpty() != true) {
                        HorizontalDivider(
                            thickness = 1.dp,
                            color = colorResource(id = R.color.divider_background),
                            modifier = Modifier.fillMaxWidth()
                        )
                        // Padding is applied before clickable, so the tap area covers the text but
                        // not the 14dp above and below it. The align modifier centres the link in
                        // the outer column.
                        ScalableText(
                            text = "View Discussion",
                            color = designToken.actionColorPrimary,
                            fontWeight = FontWeight.Normal,
                            fontFamily = designToken.fontFamilySecondary,
                            style = MaterialTheme.typography.bodyMedium,
                            modifier = Modifier
                                .padding(vertical = 14.dp)
                                .clickable(
                                    onClick = ViewDiscussionClickAction(onViewDiscussionClick, item)
                                )
                                .align(alignment = Alignment.CenterHorizontally)
                        )
                    }
                }
            }
        }
    }
}
