/*
 * Draws one comment as a bordered card. It skips comments that are not visible and colours the
 * border by whether the current user wrote the comment. It renders the comment body through
 * CommentItem. When the comment has more than one reply, a divider and a clickable label can
 * appear under the body. Three saveable states are created here: the section flag, mostVisibleItem
 * and the label text. They are shared with CommentItem and the label's click handler.
 */
package com.sylavel.comments.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.comments.R
import com.sylavel.comments.component.CommentItem
import com.sylavel.comments.component.ScreenName
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.comments.models.FlagActionItemType
import com.sylavel.comments.models.FlagReasonType
import com.sylavel.coraltalk.model.Comment
import com.sylavel.designsystem.core.components.ScalableText

/**
 * Renders one comment card. Either view model may be null; the author check uses viewModel first
 * and falls back to viewDiscussionViewModel.
 */
@Composable
fun CommentListItem(
    commentList: Comment,
    model: CommentsPageViewModel?,
    viewDiscussionViewModel: CommentsViewDiscussionViewModel?,
    fromScreen: ScreenName,
    onReplyClick: (parentId: String, replyTo: String, parentIndex: Int) -> Unit,
    onEditClick: (String, String, String, Int, String) -> Unit,
    onLikeClick: (Comment) -> Unit,
    onUnlikeClick: (commentId: String, likeID: String) -> Unit,
    reportComment: (String, String, String, FlagReasonType, FlagActionItemType) -> Unit
) {
        val comment = commentList
        val viewModel = model
        // An invisible comment emits nothing, so no card, padding or border takes up space in the
        // list.
        if (!comment.isVisible) {
            return
        }
        // isAuthor is a nullable Boolean: it is null only when both view models are null, and when
        // viewModel exists the discussion view model is never asked.
        val isAuthor = if (viewModel != null) {
            viewModel.isUserAuthor(comment.user.id)
        } else {
            viewDiscussionViewModel?.isUserAuthor(comment.user.id)
        }
        // Comparing with true treats null as not the author, so a card rendered with no view
        // models gets editBoxBorderColor.
        val authorComponentBorderColor = if (isAuthor == true) {
            LocalCommentDesignToken.current.actionColorPrimary
        } else {
            LocalCommentDesignToken.current.editBoxBorderColor
        }
        // Padding is applied before the border, so the border is drawn inside the 16 dp side and 8
        // dp top and bottom gaps that separate neighbouring cards.
        Box(
            Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                .border(
                    width = 1.dp,
                    color = authorComponentBorderColor,
                    shape = RoundedCornerShape(4.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // rememberSaveable runs each initializer only on first composition or restores the
            // saved value after recreation, so later changes to comment or fromScreen do not reset
            // these states.
            val shouldShowMoreRepliesSection =
                rememberSaveable(init = ShouldShowMoreRepliesState(fromScreen, comment))
            // This same state goes into CommentItem and is changed by the replies toggle below, so
            // both read one count.
            val mostVisibleItem = rememberSaveable(init = MostVisibleItemState(fromScreen, comment))
            // The label text also picks the label colour below, so changing the text changes both
            // together.
            val buttonText = rememberSaveable(init = ButtonTextState)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CommentItem(
                    item = comment,
                    onReplyClick,
                    onEditClick,
                    onLikeClick,
                    onUnlikeClick,
                    reportComment,
                    mostVisibleItem = mostVisibleItem,
                    fromScreen = fromScreen,
                    viewModel = viewModel,
                    viewDiscussionViewModel = viewDiscussionViewModel
                )
                // The replies toggle is only offered when there is more than one reply
                if (!comment.replyPage?.comments.isNullOrEmpty() &&
                    (comment.replyPage?.comments?.size!! > 1)
                ) {
                    // Reached only with two or more replies: the size check runs only after
                    // isNullOrEmpty has ruled out a null or empty list, so a single reply never
                    // gets here.
                    val dividerModifier = Modifier.padding(bottom = 8.dp)
                    // When the flag is false neither the divider nor the label is drawn, so a
                    // comment with three replies can still show only its CommentItem.
                    if (shouldShowMoreRepliesSection.value) {
                        Divider(
                            modifier = dividerModifier,
                            thickness = 1.dp,
                            color = colorResource(id = R.color.divider_background)
                        )
                        // The click handler receives the same state holders created above, so
                        // whatever it sets on them is read here and, for mostVisibleItem, by
                        // CommentItem; the label "View less replies" is drawn in dateTimeColor and
                        // any other label in actionColorPrimary.
                        ScalableText(
                            modifier = Modifier
                                .padding(top = 8.dp, end = 16.dp, bottom = 16.dp)
                                .fillMaxWidth()
                                .then(
                                    Modifier
                                        .clickable(
                                            onClick = ViewMoreRepliesClick(
                                                comment, viewModel, shouldShowMoreRepliesSection,
                                                mostVisibleItem, buttonText
                                            )
                                        )
                                ),
                            text = buttonText.value,
                            color =
                            if (buttonText.value == "View less replies")
                                LocalCommentDesignToken.current.dateTimeColor
                            else LocalCommentDesignToken.current.actionColorPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = LocalCommentDesignToken.current.fontFamilySecondary,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
}
