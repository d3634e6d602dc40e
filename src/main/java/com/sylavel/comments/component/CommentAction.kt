/*
 * Draws the action row under a comment: a like toggle with its count, and a reply control with a
 * reply count when replies are present. CommentAction places both controls at the right edge and
 * passes the caller's callbacks straight through. LikeAction keeps its own count and liked flag in
 * remembered state seeded from the comment's like summary, so a tap changes the display at once
 * and then calls back. Comments with PREMOD status get muted colors and a like icon that can't be
 * tapped. Level 3 comments get a plain reply label.
 */
package com.sylavel.comments.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.sylavel.api.content.comments.type.COMMENT_STATUS
import com.sylavel.comments.R
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.comments.design.color.getNeutral700WhenDarkElseNeutral500
import com.sylavel.coraltalk.model.Comment
import com.sylavel.designsystem.core.components.ScalableText

/**
 * The outer Row fills the width and its End arrangement pushes the inner group of like and reply
 * controls to the right edge.
 */
@Composable
fun CommentAction(
    item: Comment,
    onReplyClick: (String, String, Int) -> Unit,
    onLikeClick: (Comment) -> Unit,
    onUnlikeClick: (String, String) -> Unit,
    parentIndex: Int
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            LikeAction(
                comment = item,
                onLikeClick = onLikeClick,
                onUnlikeClick = onUnlikeClick
            )
            // This lambda forwards the same three arguments unchanged, so it behaves like passing
            // onReplyClick directly.
            ReplyAction(
                item = item,
                onReplyClick = { replyCommentId, username, index ->
                    onReplyClick(replyCommentId, username, index)
                },
                parentIndex = parentIndex
            )
        }
    }
}

@Composable
fun LikeAction(comment: Comment, onLikeClick: (Comment) -> Unit, onUnlikeClick: (String, String) -> Unit) {
    // Takes the first summary whose typename is exactly "LikeActionSummary". It is null when
    // actionSummaries is null or nothing matches, and then the count starts at 0 and the comment
    // shows as not liked.
    val likeActionSummary = comment.actionSummaries?.firstOrNull { it.typename == "LikeActionSummary" }
    // remember has no key, so both values are computed only on first composition; later changes to
    // comment don't reset them while this call site stays composed.
    var likeCount by remember { mutableStateOf(likeActionSummary?.count ?: 0) }
    // All three conditions must hold: a summary with count 3 but a null currentUser starts as not
    // liked.
    var isLiked by remember { mutableStateOf(likeActionSummary != null && likeActionSummary.count > 0 && likeActionSummary.currentUser != null) }
    val resource = if (isLiked) R.drawable.thumbs_up_filled else R.drawable.ic_thumbs_up
    val extraCommentsFeaturePreMod = comment.status == COMMENT_STATUS.PREMOD

    if (extraCommentsFeaturePreMod) {
        // For pre-moderated comments the outline icon is always shown with a muted tint and no
        // click handler, so the like state can't change.
        Icon(
            painter = painterResource(R.drawable.ic_thumbs_up),
            contentDescription = null,
            tint = getNeutral700WhenDarkElseNeutral500()
        )
    } else {
        Image(
            painter = painterResource(resource),
            contentDescription = if (isLiked) "Unlike" else "Like",
            modifier = Modifier.clickable {
                // The count and like state are updated locally right away
                if (isLiked) {
                    // The unlike callback needs the current user's id from the summary read at
                    // first composition; when it is absent, the local count and flag still change
                    // but no callback runs.
                    likeCount--
                    likeActionSummary?.currentUser?.id?.let {
                        onUnlikeClick(comment.id, it)
                    }
                } else {
                    likeCount++
                    onLikeClick(comment)
                }
                // The flag flips after the branch has chosen the action, and the icon, description
                // and tint follow it on the next recomposition.
                isLiked = !isLiked
            },
            colorFilter = if (isLiked) ColorFilter.tint(LocalCommentDesignToken.current.actionColorPrimary) else ColorFilter.tint(
                MaterialTheme.colorScheme.onBackground
            )
        )
    }
    // The count is shown in both branches, for example 0 when no like summary exists.
    ScalableText(
        text = likeCount.toString(),
        modifier = Modifier.padding(start = 8.dp),
        color = if (extraCommentsFeaturePreMod)
            getNeutral700WhenDarkElseNeutral500()
        else
            MaterialTheme.colorScheme.onBackground,
        fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
        fontWeight = FontWeight.Normal,
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
fun ReplyAction(item: Comment, onReplyClick: (String, String, Int) -> Unit, parentIndex: Int) {
    val extraCommentsFeaturePreMod = item.status == COMMENT_STATUS.PREMOD

    // The icon is never clickable; it is muted for pre-moderated comments and for level 3
    // comments.
    Icon(
        painter = painterResource(id = R.drawable.ic_reply_comment),
        contentDescription = "reply comment",
        modifier = Modifier
            .padding(start = 16.dp),
        tint = if (extraCommentsFeaturePreMod || item.level == 3)
            getNeutral700WhenDarkElseNeutral500()
        else
            MaterialTheme.colorScheme.onBackground

    )

    /* Comments at level 3 can't be replied to, so the reply label
       is shown without a click action and without a reply count.
    */

    if (item.level == 3) {
        ScalableText(
            text = stringResource(id = R.string.text_reply),
            modifier = Modifier.padding(start = 8.dp),
            color = getNeutral700WhenDarkElseNeutral500(),
            fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
            style = MaterialTheme.typography.bodyMedium
        )
    } else {
        // The label is clickable for any status, but only ACCEPTED comments call back. They pass
        // the comment id, its author's username and parentIndex, not an index of their own.
        ScalableText(
            text = stringResource(R.string.text_reply),
            modifier = Modifier
                .padding(start = 8.dp)
                .clickable {
                    if (item.status == COMMENT_STATUS.ACCEPTED) {
                        onReplyClick(
                            item.id,
                            item.user.username,
                            parentIndex
                        )
                    }
                },
            color = if (extraCommentsFeaturePreMod)
                getNeutral700WhenDarkElseNeutral500()
            else
                MaterialTheme.colorScheme.onBackground,
            fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.bodyMedium
        )

        // This counts the comments held in replyPage, and the number is hidden when replyPage or
        // its list is null or the list is empty.
        val replyCommentCount = item.replyPage?.comments?.size
        replyCommentCount?.takeIf { it > 0 }?.let { count ->
            ScalableText(
                text = count.toString(),
                modifier = Modifier.padding(start = 8.dp),
                color = MaterialTheme.colorScheme.onBackground,
                fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
