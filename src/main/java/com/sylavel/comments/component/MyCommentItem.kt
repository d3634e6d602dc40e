/*
 * Renders one comment as a card with four parts: a header, the selectable body, an action row and
 * an optional reply. The header shows the moderation status or the author name, then the date,
 * plus flag and moderation-warning icons. The action row holds an edit action and the like and
 * reply counts. Display data comes from the Comment model, and MyActivityViewModel decides
 * authorship. onEditClick is the only outgoing event and is also passed to ReplyCommentItem, so
 * edits on a nested reply reach the same handler with the same parentIndex. The tooltip state and
 * coroutine scope are remembered once per call and shared by the warning icon and its tooltip.
 */
package com.sylavel.comments.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.R
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.comments.design.color.getNeutral700WhenDarkElseNeutral500
import com.sylavel.comments.util.DateTimeUtil
import com.sylavel.coraltalk.CommentsUtil
import com.sylavel.coraltalk.model.Comment
import com.sylavel.designsystem.core.components.ScalableText
import kotlinx.coroutines.launch

/**
 * The caller's modifier is not applied to the outer Box; it is chained onto the date text and the
 * body text, each of which adds its own padding. parentIndex is passed through as the
 * commentSectionIndex argument of onEditClick, and replyComment, when non-null, is drawn beneath
 * the card.
 */
@Composable
fun MyCommentItem(
    comment: Comment,
    onEditClick: (commentId: String, editableUntil: String, body: String, commentSectionIndex: Int, assetId: String) -> Unit,
    modifier: Modifier = Modifier,
    parentIndex: Int = 0,
    replyComment: Comment? = null,
    viewModel: MyActivityViewModel
) {
    // Remembered so the tooltip's open state survives recomposition; only the warning icon's click
    // opens it.
    val tooltipState = rememberTooltipState()
    val scope = rememberCoroutineScope()
    // This string is compared below against the literal "NOT APPROVED" and also passed to
    // getCommentStatusColor, so the warning icon appears only when showCommentStatus returns
    // exactly that text.
    val status = CommentsUtil.showCommentStatus(comment.status)
    // createdAt is formatted with coralDateFormat and shown after the status or name in the
    // header.
    val commentDate =
        DateTimeUtil.formatTimestamp(comment.createdAt, DateTimeUtil.coralDateFormat)

    // Clipping comes before padding, so the 16dp rounded corners apply to the full card, including
    // its 8dp top and bottom padding.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 8.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween puts the status, name and date group at the start and the flag and
            // warning icons at the end of the same line.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // When the viewer is the author, the header shows the coloured moderation
                    // status in place of a name. For other users it shows the display name in
                    // bold, or an empty string when displayName is null.
                    if (viewModel.isUserAuthor(comment.user.id)) {
                        ScalableText(
                            text = status,
                            color = getCommentStatusColor(commentStatus = status),
                            fontWeight = FontWeight.Normal,
                            fontSize = 14.sp,
                            fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    } else {
                        ScalableText(
                            text = comment.user.displayName ?: "",
                            color = MaterialTheme.colorScheme.onBackground,
                            fontWeight = FontWeight.Bold,
                            fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                    ScalableText(
                        text = commentDate,
                        color = MaterialTheme.colorScheme.onSecondary,
                        modifier = modifier.padding(start = 8.dp, bottom = 2.dp),
                        fontWeight = FontWeight.Normal,
                        fontSize = 14.sp,
                        fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
                        style = MaterialTheme.typography.titleMedium
                    )

                }
                // Finds the first action summary whose typename is "FlagActionSummary" and reads
                // its currentUser.user. The report icon appears only when that chain yields a
                // non-null value, so a missing summary, currentUser or user hides it.
                val flagUserId = comment.actionSummaries?.firstOrNull {
                    it.typename == "FlagActionSummary"
                }?.currentUser?.user
                if (flagUserId != null) {
                    Image(painter = painterResource(id = R.drawable.ic_report_rounded_filled), null)
                }
                // The exact-match string check means any other status text, including a different
                // case or wording, shows no warning icon or tooltip.
                if (status == "NOT APPROVED") {
                    // The tooltip is sized to 240 by 86 dp and uses the plain position provider;
                    // its text sits on the warning banner background with only the bottom corners
                    // rounded.
                    TooltipBox(
                        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                        tooltip = {
                            Text(
                                text = stringResource(id = R.string.sorry_this_comment_did_not_follow_the_community_guidelines),
                                modifier = Modifier
                                    .background(
                                        color = colorResource(R.color.warning_banner_background),
                                        shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
                                    )
                                    .padding(12.dp),
                                color = MaterialTheme.colorScheme.errorContainer
                            )
                        },
                        state = tooltipState,
                        modifier = Modifier
                            .width(240.dp)
                            .height(86.dp)

                    ) {
                        // A 200dp box with TopEnd alignment places the info icon in its top-right
                        // corner.
                        Box(
                            Modifier.size(200.dp),
                            contentAlignment = Alignment.TopEnd
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_error_info),
                                null,
                                modifier = Modifier.clickable {
                                    // TooltipState.show is a suspending call, so it is launched in
                                    // the remembered scope rather than called directly from the
                                    // click lambda.
                                    scope.launch {
                                        tooltipState.show()
                                    }
                                },
                                tint = LocalCommentDesignToken.current.warningTextColor
                            )
                        }
                    }
                }
            }
            // SelectionContainer lets the user select and copy the body. A null body becomes an
            // empty string before buildMentionStyledText styles it.
            SelectionContainer {
                ScalableText(
                    text = buildMentionStyledText(text = comment.body ?: ""),
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.Normal,
                    modifier = modifier.padding(top = 8.dp, bottom = 16.dp),
                    fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
                    style = MaterialTheme.typography.bodyMedium,
                    lineHeight = 1.33.em
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // diff is the minute difference getDiffInMinutes returns for editableUntil. When
                // editing or editableUntil is null it falls back to 0, and 0 satisfies the diff >=
                // 0 test below. So, for example, the author's comment with no editing data still
                // shows the edit action.
                val diff = comment.editing?.editableUntil?.let { DateTimeUtil.getDiffInMinutes(it) }
                    ?: 0L
                val isEditable =
                    viewModel.isUserAuthor(comment.user.id) && diff >= 0
                AnimatedVisibility(visible = isEditable,
                    content = {
                        Row(
                            modifier = Modifier
                                .wrapContentSize()
                                .clickable {
                                    // Null fields are replaced before the callback: editableUntil
                                    // becomes "0", and body and asset id become "". parentIndex is
                                    // sent as the section index.
                                    onEditClick(
                                        comment.id,
                                        comment.editing?.editableUntil ?: "0",
                                        comment.body ?: "",
                                        parentIndex,
                                        comment.asset.id ?: ""
                                    )
                                },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                           // EditAction draws the edit affordance; the surrounding Row owns the
                           // click that calls onEditClick, and AnimatedVisibility animates it in
                           // and out as isEditable changes.
                           EditAction(comment = comment)
                        }
                    }
                )
                // fillMaxWidth with End arrangement pushes the like and reply cluster to the right
                // of whatever space the edit action leaves.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // The like count is taken from the first "LikeActionSummary" entry's count. If
                    // there are no summaries or none match, it shows 0.
                    val likeCount = comment.actionSummaries?.firstOrNull {
                        it.typename == "LikeActionSummary"
                    }?.count ?: 0
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_thumbs_up),
                            contentDescription = null,
                            tint = getNeutral700WhenDarkElseNeutral500()
                        )
                        ScalableText(
                            text = "$likeCount",
                            color = getNeutral700WhenDarkElseNeutral500(),
                            modifier = Modifier.padding(start = 8.dp),
                            fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // The reply icon and its label have no click handler here and are display
                        // only.
                        Icon(
                            painter = painterResource(R.drawable.ic_reply_comment),
                            contentDescription = "reply comment",
                            tint = getNeutral700WhenDarkElseNeutral500(),
                            modifier = Modifier.padding(start = 16.dp)
                        )
                        ScalableText(
                            text = stringResource(R.string.text_reply),
                            color = getNeutral700WhenDarkElseNeutral500(),
                            modifier = Modifier.padding(start = 8.dp),
                            fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // The number is the size of the loaded replyPage comments list. Three
                        // loaded replies display "3"; an empty list or a null page or list shows
                        // no number at all.
                        comment.replyPage?.comments?.size?.takeIf {
                            it > 0
                        }?.let { replyCount ->
                            ScalableText(
                                text = "$replyCount",
                                color = getNeutral700WhenDarkElseNeutral500(),
                                modifier = Modifier.padding(start = 8.dp),
                                fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }
            }
            // Only the one reply passed in is drawn, below a 1dp divider. It receives the same
            // onEditClick, parentIndex and viewModel as this item.
            replyComment?.let {
                FlowColumn(modifier = Modifier.fillMaxWidth()) {
                    Divider(
                        modifier = Modifier.padding(top = 8.dp),
                        color = colorResource(R.color.reply_divider_background), thickness = 1.dp
                    )
                    ReplyCommentItem(
                        replyComment = replyComment,
                        onEditClick = onEditClick,
                        parentIndex = parentIndex,
                        viewModel = viewModel
                    )
                }
            }
        }
    }
}
