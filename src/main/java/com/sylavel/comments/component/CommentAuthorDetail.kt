/*
 * Renders a comment's header row: the author name, an optional "you" label, the timestamp and an
 * edited marker on the left, and on the right either a pending-approval label or a report control.
 * CommentAuthorDetail owns the report flow's state. Tapping the three-dot icon in ReportComment
 * opens ReportIssueDialog. Picking an issue stores its FlagActionItemType and opens
 * ReportCommentDialog. Submitting calls reportComment with the user id, comment id, message,
 * reason and stored type. The submitted flag is then passed down, so ReportComment switches to the
 * filled report icon without waiting for refreshed comment data.
 */
package com.sylavel.comments.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sylavel.api.content.comments.type.COMMENT_STATUS
import com.sylavel.comments.R
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.comments.models.FlagActionItemType
import com.sylavel.comments.models.FlagReasonType
import com.sylavel.comments.util.DateTimeUtil
import com.sylavel.coraltalk.model.Comment
import com.sylavel.designsystem.core.components.ScalableText

/**
 * isUserAuthor has three states. With true, the name uses the action color and the "you" label
 * shows. With false, the name uses onBackground and the report control shows. With null, the name
 * uses the action color but neither the label nor the report control appears.
 */
@Composable
fun CommentAuthorDetail(
    item: Comment,
    reportComment: (
        userId: String,
        commentId: String,
        message: String,
        reason: FlagReasonType,
        actionItemType: FlagActionItemType
    ) -> Unit,
    modifier: Modifier = Modifier,
    isUserAuthor: Boolean? = false
) {
    // The two dialog flags use rememberSaveable, but the selected issue type and the submitted
    // flag use plain remember, so only the flags survive a saved-state restore.
    val reportIssueDialogState = rememberSaveable {
        mutableStateOf(false)
    }
    val reportCommentDialogState = rememberSaveable {
        mutableStateOf(false)
    }
    val selectedFlagActionItemType = remember {
        mutableStateOf(FlagActionItemType.UNKNOWN)
    }
    val isCommentReportSubmitted = remember {
        mutableStateOf(false)
    }
    // This lambda is rebuilt on every recomposition and reads selectedFlagActionItemType when it
    // is called, so it sends whichever issue was picked in ReportIssueDialog. It sets
    // isCommentReportSubmitted only after reportComment returns.
    val postFlagAction = { message: String, flagReason: FlagReasonType ->
        reportComment(
            item.user.id,
            item.id,
            message,
            flagReason,
            selectedFlagActionItemType.value
        )
        isCommentReportSubmitted.value = true
    }
    val onReportIssueClick = remember(reportCommentDialogState) {
        { selectedIssue: FlagActionItemType ->
            selectedFlagActionItemType.value = selectedIssue
            reportCommentDialogState.value = true
        }
    }
    // The dialog receives the state object itself, so it can hide itself by writing false.
    if (reportIssueDialogState.value) {
        ReportIssueDialog(reportIssueDialogState, onReportIssueClick)
    }
    // Requiring a type other than UNKNOWN keeps ReportCommentDialog closed until an issue has been
    // chosen.
    if (reportCommentDialogState.value && selectedFlagActionItemType.value != FlagActionItemType.UNKNOWN) {
        ReportCommentDialog(
            selectedFlagActionItemType.value,
            reportCommentDialogState,
            postFlagAction
        )
    }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null displayName renders as an empty string.
            ScalableText(
                text = item.user.displayName ?: "",
                color = if (isUserAuthor == false) {
                    MaterialTheme.colorScheme.onBackground
                } else {
                    LocalCommentDesignToken.current.actionColorPrimary
                },
                fontFamily = LocalCommentDesignToken.current.fontFamilySecondary,
                style = MaterialTheme.typography.titleMedium.copy(fontSize = 14.sp)
            )
            if (isUserAuthor == true) {
                ScalableText(
                    text = stringResource(id = R.string.you_label),
                    modifier = Modifier.padding(start = 4.dp),
                    color = LocalCommentDesignToken.current.actionColorPrimary,
                    fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            if (item.status != COMMENT_STATUS.PREMOD) {
                ScalableText(
                    text = DateTimeUtil.formatTimestamp(item.createdAt, DateTimeUtil.coralDateFormat),
                    fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
                    modifier = Modifier.padding(start = 8.dp),
                    color = MaterialTheme.colorScheme.onSecondary,
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.titleMedium.copy(fontSize = 14.sp)
                )
                // The edited label appears only when editing and edited are both non-null and
                // edited is true.
                item.editing?.edited?.let {
                    if (it) {
                        ScalableText(
                            text = stringResource(R.string.edited_label),
                            modifier = Modifier.padding(start = 4.dp),
                            color = MaterialTheme.colorScheme.onSecondary,
                            fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
                            fontWeight = FontWeight.Normal,
                            style = MaterialTheme.typography.titleMedium.copy(fontSize = 14.sp)
                        )
                    }
                }
            }
        }
        if (item.status == COMMENT_STATUS.PREMOD) {
            ScalableText(
                text = stringResource(R.string.text_pending_approval),
                fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.bodyMedium
            )
        } else {
            // The report control appears only when isUserAuthor is exactly false.
            if (isUserAuthor == false) {
                ReportComment(
                    comment = item,
                    isCommentReportSubmitted = isCommentReportSubmitted,
                    reportComment = remember(reportIssueDialogState) {
                        {
                            reportIssueDialogState.value = true
                        }
                    }
                )
            }
        }
    }
}

@Composable
fun ReportComment(
    comment: Comment,
    isCommentReportSubmitted: MutableState<Boolean>,
    reportComment: (commentId: String) -> Unit
) {
    val isCommentReported = rememberSaveable {
        mutableStateOf(false)
    }
    val isUserReported = rememberSaveable {
        mutableStateOf(false)
    }
    // Each lookup takes the first action summary whose typename is "FlagActionSummary". A non-null
    // currentUser on that summary is read as the current user having already flagged the comment
    // or its author.
    val userReportActionSummary =
        comment.user.actionSummaries?.firstOrNull { it.typename == "FlagActionSummary" }
    val commentReportActionSummary =
        comment.actionSummaries?.firstOrNull { it.typename == "FlagActionSummary" }
    val currentCommentUser = commentReportActionSummary?.currentUser?.user
    // This is computed once on first composition with no keys, so later changes to the summaries
    // do not update it.
    val isReportCommentEnable = remember {
        mutableStateOf(currentCommentUser == null && userReportActionSummary?.currentUser == null)
    }
    // Both values are overwritten on every composition, so whatever rememberSaveable restored is
    // replaced. For example, with both summaries null, a submitted report sets
    // isCommentReportSubmitted to true, which makes both flags true and shows the filled icon.
    isCommentReported.value =
        currentCommentUser != null || (isCommentReportSubmitted.value == true)
    isUserReported.value =
        userReportActionSummary?.currentUser != null || (isCommentReportSubmitted.value == true)

    // The filled icon has no click handler and a null contentDescription, so a reported comment
    // cannot be flagged again from here.
    if (isCommentReported.value != false || isUserReported.value != false) {
        Image(
            painter = painterResource(id = R.drawable.ic_report_rounded_filled),
            contentDescription = null
        )
    } else {
        Image(
            painter = painterResource(id = R.drawable.ic_three_dots),
            contentDescription = stringResource(R.string.text_report),
            modifier = Modifier.clickable {
                // A tap does nothing when either summary had a current user at first composition.
                if (isReportCommentEnable.value) {
                    reportComment(comment.id)
                }
            },
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground)
        )
    }
}
