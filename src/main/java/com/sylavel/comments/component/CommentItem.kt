/*
 * Renders one comment card in Compose and, by calling itself, the replies nested under it, with
 * @mentions in the body drawn in an accent colour. CommentItem picks its background and padding
 * from the comment's status and nesting level. It asks whichever view model is supplied whether
 * the current user wrote the comment, then stacks the author row, the selectable body, an edit
 * action and the reply and like actions. Each reply gets a fresh CommentItem with the same
 * callbacks, view models and shared mostVisibleItem state. buildMentionStyledText turns the raw
 * body text into the styled string the card shows.
 */
package com.sylavel.comments.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.sylavel.api.content.comments.type.COMMENT_STATUS
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.comments.R
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.comments.util.DateTimeUtil
import com.sylavel.coraltalk.model.Comment
import com.sylavel.comments.models.FlagActionItemType
import com.sylavel.comments.models.FlagReasonType
import com.sylavel.designsystem.core.components.ScalableText

/**
 * mostVisibleItem caps how many replies a top-level comment shows; with the default value of 0, a
 * level-0 comment shows no replies.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CommentItem(
    item: Comment,
    onReplyClick: (String, String, Int) -> Unit,
    onEditClick: (String, String, String, Int, String) -> Unit,
    onLikeClick: (Comment) -> Unit,
    onUnlikeClick: (String, String) -> Unit,
    reportComment: (String, String, String, FlagReasonType, FlagActionItemType) -> Unit,
    modifier: Modifier = Modifier,
    parentIndex: Int = 0,
    mostVisibleItem: MutableState<Int> = mutableStateOf(0),
    fromScreen: ScreenName,
    viewModel: CommentsPageViewModel? = null,
    viewDiscussionViewModel: CommentsViewDiscussionViewModel? = null,
) {
    // PREMOD comments get the onSurface colour and, through the Box below, an extra 8dp outer
    // inset, so they stand out as a separate rounded card.
    val backgroundColor = if (item.status == COMMENT_STATUS.PREMOD) {
        MaterialTheme.colorScheme.onSurface
    } else {
        MaterialTheme.colorScheme.background
    }

    // Replies are drawn inside their parent's padded Column, so start padding adds up with depth:
    // a level-2 reply sits 16+16+16 = 48dp in. From level 4 on no more is added, so deep threads
    // stop indenting.
    val startPadding: Dp = if (item.level < 4) {
        16.dp
    } else {
        0.dp
    }
    // Only level 0 sets end padding, because replies already sit inside the parent's inset; PREMOD
    // overrides this with 16dp below.
    val endPadding: Dp = if (item.level == 0) {
        16.dp
    } else {
        0.dp
    }

    // isAuthor stays null when neither view model is passed. If both are passed, the page view
    // model decides.
    val isAuthor = when {
        viewModel != null -> {
            viewModel.isUserAuthor(item.user.id)
        }

        viewDiscussionViewModel != null -> {
            viewDiscussionViewModel.isUserAuthor(item.user.id)
        }

        else -> null
    }

    Box(
        Modifier
            .fillMaxWidth()
            .padding(if (item.status == COMMENT_STATUS.PREMOD) 8.dp else 0.dp)
            .clip(shape = RoundedCornerShape(16.dp))
            .background(backgroundColor),
        contentAlignment = Alignment.TopStart,
    ) {

        Column(
            modifier = modifier.padding(
                start = startPadding,
                top = 16.dp,
                end = if (item.status == COMMENT_STATUS.PREMOD) 16.dp else endPadding,
            ),
        ) {
            CommentAuthorDetail(
                item = item,
                reportComment = reportComment,
                isUserAuthor = isAuthor,
            )

            SelectionContainer {
                // A null body is shown as empty text.
                val hashTagTextStyle = buildMentionStyledText(item.body ?: "")
                ScalableText(
                    text = hashTagTextStyle,
                    modifier = Modifier.padding(
                        top = 16.dp,
                        bottom = 8.dp,
                    ),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.Normal,
                    fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
                    lineHeight = 1.33.em,
                )
            }

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {
                // With no editing info or no editableUntil, diffMin falls back to 0, which passes
                // the non-negative check. In that case the author still sees the edit action.
                val diffMin =
                    item.editing?.editableUntil?.let { DateTimeUtil.getDiffInMinutes(it) } ?: 0L
                val editTextShowCondition = isAuthor == true && diffMin >= 0
                AnimatedVisibility(visible = editTextShowCondition) {
                    CommentEditAction(
                        item = item,
                        onEditClick = onEditClick,
                        parentIndex = parentIndex,
                    )
                }

                CommentAction(
                    item = item,
                    onReplyClick = onReplyClick,
                    onLikeClick = onLikeClick,
                    onUnlikeClick = onUnlikeClick,
                    parentIndex = parentIndex,
                )
            }
            // Stays null only for a nested comment without a replyPage, in which case the reply
            // block below is skipped.
            var replyRenderCount: Int? = null

            // Top-level comments show as many replies as mostVisibleItem allows; nested ones show all loaded replies
            val list = if (item.level == 0) {
                // Example: if mostVisibleItem holds 3, a top-level comment shows only its first 3
                // loaded replies.
                replyRenderCount = mostVisibleItem.value
                item.replyPage?.comments
            } else {
                replyRenderCount = item.replyPage?.comments?.size

                item.replyPage?.comments
            }

            replyRenderCount?.let { it ->
                val filteredItems = list?.take(it)
                FlowColumn {
                    filteredItems?.forEach {
                        // Each reply is preceded by a 1dp divider, including the first, which
                        // separates it from the parent's action row.
                        Divider(
                            color = colorResource(
                                id = R.color.reply_divider_background,
                            ),
                            thickness = 1.dp,
                        )

                        // The caller's modifier is not forwarded, so nested replies use the
                        // default Modifier. Their level drives their own padding.
                        CommentItem(
                            item = it,
                            onReplyClick = onReplyClick,
                            onEditClick = onEditClick,
                            onLikeClick = onLikeClick,
                            onUnlikeClick = onUnlikeClick,
                            reportComment = reportComment,
                            parentIndex = parentIndex,
                            mostVisibleItem = mostVisibleItem,
                            fromScreen = fromScreen,
                            viewModel = viewModel,
                            viewDiscussionViewModel = viewDiscussionViewModel,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun buildMentionStyledText(
    text: String,
): AnnotatedString {
    // A mention is "@" followed by one or more letters, digits or underscores. Example: "hi @ann_1
    // ok" yields "hi ", then styled "@ann_1" (range 3..8, end 9), then " ok".
    val mentionRegex = Regex("@\\w+")
    return buildAnnotatedString {
        var lastIndex = 0

        mentionRegex.findAll(text).forEach { match ->
            val start = match.range.first
            val end = match.range.last + 1

            // Skips an empty plain segment when a mention starts the text or directly follows
            // another mention.
            if (lastIndex < start) {
                append(text.substring(lastIndex, start))
            }

            withStyle(
                style = SpanStyle(
                    color = LocalCommentDesignToken.current.actionColorPrimary,
                    fontWeight = FontWeight.Normal,
                ),
            ) {
                append(text.substring(start, end))
            }

            // Moves past the mention so the next plain segment starts right after it.
            lastIndex = end
        }

        // Appends any plain text after the last mention; if there are no matches, lastIndex is 0
        // and the whole text is appended here.
        if (lastIndex < text.length) {
            append(text.substring(lastIndex))
        }
    }
}
