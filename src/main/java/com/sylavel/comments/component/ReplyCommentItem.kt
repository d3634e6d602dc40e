/*
 * Renders one reply in a comment thread. The header shows the author label or the reply's status,
 * a timestamp, a flag marker, and a tooltip warning for unapproved replies; below it come the
 * selectable body, then an edit action and like and reply counters. Everything is read from the
 * Comment model, except the author check, which comes from the view model. The only callback is
 * onEditClick, which hands the reply's id, edit deadline, body, parent index and asset id back to
 * the caller. The header colour and the tooltip check depend on CommentsUtil.showCommentStatus
 * returning the exact strings that getCommentStatusColor and the tooltip branch compare against.
 */
package com.sylavel.comments.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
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
 * The caller's modifier is applied to the inner Column and reused on the timestamp and body texts,
 * each adding its own padding on top, so whatever the caller passes lands on all three.
 * parentIndex is not used for layout; it is only forwarded through onEditClick.
 */
@Composable
fun ReplyCommentItem (
    replyComment : Comment,onEditClick: (String, String, String, Int, String) -> Unit, modifier: Modifier = Modifier,
    parentIndex : Int = 0,
    viewModel: MyActivityViewModel,
) {
    // The design token supplies the fonts and most colours used below, so this composable must run
    // under a provider of LocalCommentDesignToken.
    val commentDesign = LocalCommentDesignToken.current

    // The outer Box starts from a fresh Modifier rather than the caller's. The clip comes before
    // the padding, so the rounded shape covers the whole area, including the 16 dp top padding.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .padding(top = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The status string is computed once and reused for the header label and the
                // unapproved-tooltip check below.
                val commentStatus = CommentsUtil.showCommentStatus(replyComment.status)
                Row(
                    verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
                ) {
                    // When isUserAuthor reports that the current user wrote this reply, the header
                    // shows the moderation status instead of the username, coloured by
                    // getCommentStatusColor. Other users' replies show the username in the
                    // disabled action colour.
                    val commentUser = if (viewModel.isUserAuthor(replyComment.user.id)) commentStatus else replyComment.user.username
                    ScalableText(
                        text = commentUser,
                        color = if (viewModel.isUserAuthor(replyComment.user.id)) {
                            getCommentStatusColor(commentStatus)
                        } else {
                            commentDesign.actionDisabledColor
                        },
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = commentDesign.fontFamilyPrimary,
                        style = MaterialTheme.typography.bodyMedium
                    )

                    // createdAt is formatted with the shared coralDateFormat pattern.
                    val formattedTimeStamp = DateTimeUtil.formatTimestamp(replyComment.createdAt, DateTimeUtil.coralDateFormat)
                    ScalableText(
                        text = formattedTimeStamp,
                        modifier = modifier.padding(start = 8.dp, bottom = 2.dp),
                        color = MaterialTheme.colorScheme.onSecondary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = commentDesign.fontFamilyPrimary,
                        style = MaterialTheme.typography.titleMedium
                    )
                }

                // the current user has flagged this reply
                val isFlagged = replyComment.actionSummaries?.firstOrNull { it.typename == "FlagActionSummary" }?.currentUser?.user != null
                // isFlagged is true only when the first FlagActionSummary has a non-null
                // currentUser.user. If actionSummaries is null, or there is no flag summary, the
                // marker is not drawn.
                if (isFlagged) {
                    Image(painter = painterResource(id = R.drawable.ic_report_rounded_filled), contentDescription = null)
                }

                // Both remember calls sit outside the status check, so the composition slots stay
                // the same whether or not the tooltip branch is entered.
                val tooltipState = rememberTooltipState()
                val scope = rememberCoroutineScope()
                if (commentStatus == "NOT APPROVED") {
                    TooltipBox(
                        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                        tooltip = {
                            PlainTooltip {
                                Text(text = "This comment has not been approved")
                            }
                        },
                        state = tooltipState,
                        modifier = Modifier
                            .width(240.dp)
                            .height(86.dp)
                    ) {
                        // The warning icon is aligned to the top-end corner of a fixed 200 by 200
                        // dp box inside the tooltip anchor.
                        Box(
                            modifier = Modifier.size(width = 200.dp, height = 200.dp),
                            contentAlignment = Alignment.TopEnd
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_error_info),
                                contentDescription = null,
                                modifier = Modifier.clickable {
                                    // tooltipState.show() is a suspend function, so a tap launches
                                    // it in the remembered scope; the tooltip only appears on tap.
                                    scope.launch { tooltipState.show() }
                                },
                                tint = LocalCommentDesignToken.current.warningTextColor
                            )
                        }
                    }
                }
            }

            SelectionContainer {
                // A null body is rendered as an empty string. SelectionContainer lets the user
                // select and copy the mention-styled text.
                ScalableText(text = buildMentionStyledText(replyComment.body ?: ""), modifier = modifier.padding(top = 8.dp, bottom = 16.dp), color = MaterialTheme.colorScheme.onBackground, fontWeight = FontWeight.Normal, lineHeight = 1.33.em, fontFamily = commentDesign.fontFamilyPrimary, style = MaterialTheme.typography.bodyMedium)
            }

            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                // The value is the minute difference from getDiffInMinutes on editableUntil. When
                // the reply has no editing info, it defaults to 0L, which still passes the >= 0
                // check below. As a result, an author sees the edit action for a reply without a
                // deadline, and any negative result hides it.
                val showViewComments = replyComment.editing?.editableUntil?.let { DateTimeUtil.getDiffInMinutes(it) } ?: 0L
                AnimatedVisibility(visible = showViewComments >= 0 && viewModel.isUserAuthor(replyComment.user.id)) {
                    Row(
                        modifier = Modifier
                            .wrapContentSize()
                            .clickable {
                                // Nulls are replaced before the callback: a missing deadline
                                // becomes "0", and a missing body or asset id becomes an empty
                                // string.
                                onEditClick(replyComment.id, replyComment.editing?.editableUntil ?: "0", replyComment.body ?: "", parentIndex, replyComment.asset.id ?: "")
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        EditAction(comment = replyComment)
                    }
                }

                ////// like and reply row //////
                Row(
                    Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // The like count is the count of the first LikeActionSummary, or 0 when the
                    // summaries list or that entry is missing.
                    val likeCount = replyComment.actionSummaries?.firstOrNull { it.typename == "LikeActionSummary" }?.count ?: 0
                    Row(
                        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(painter = painterResource(id = R.drawable.ic_thumbs_up), contentDescription = null, tint = getNeutral700WhenDarkElseNeutral500())
                        ScalableText(text = likeCount.toString(), modifier = Modifier.padding(start = 8.dp), color = getNeutral700WhenDarkElseNeutral500(), fontFamily = commentDesign.fontFamilyPrimary, style = MaterialTheme.typography.bodyMedium)

                        // The reply icon and label have no click handler here; they are display
                        // only.
                        Icon(painter = painterResource(id = R.drawable.ic_reply_comment), contentDescription = "reply comment", modifier = Modifier.padding(start = 16.dp), tint = commentDesign.disabledColor)
                        ScalableText(text = stringResource(R.string.text_reply), modifier = Modifier.padding(start = 8.dp), color = getNeutral700WhenDarkElseNeutral500(), fontFamily = commentDesign.fontFamilyPrimary, style = MaterialTheme.typography.bodyMedium)

                        // This counts the comments in replyPage's list. A null page, a null list
                        // or an empty list hides the number, so 0 is never shown; a list of 3
                        // shows "3".
                        val replies = replyComment.replyPage?.comments?.size
                        if (replies != null && replies > 0) {
                            ScalableText(text = replies.toString(), modifier = Modifier.padding(start = 8.dp), color = getNeutral700WhenDarkElseNeutral500(), fontFamily = commentDesign.fontFamilyPrimary, style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Maps the status string by exact match: "APPROVED" gives the primary action colour and "NOT
 * APPROVED" gives the warning text colour. Any other value, including a different case or spacing,
 * falls back to the theme's onBackground colour.
 */
@Composable
fun getCommentStatusColor(commentStatus : String) : Color {
    val commentDesign = LocalCommentDesignToken.current
    return if (commentStatus == "APPROVED") commentDesign.actionColorPrimary
    else if (commentStatus == "NOT APPROVED") commentDesign.warningTextColor
    else MaterialTheme.colorScheme.onBackground
}
