/*
 * Builds the footer shown with a comment box. The first part is a full-width text block made from
 * the guideline and terms sentences, and the second is a centered line, "Join the conversation,
 * you are commenting as <name>". CommentGuideLinesAndTerms resolves each sentence and its link
 * label from string resources. It hands them, the two click callbacks, the font and the color to
 * CommentHyperLinkTextViewDuplicate. StyledTextView is then emitted after the Box as a separate
 * sibling.
 */
package com.sylavel.comments.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.sylavel.comments.R
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.designsystem.core.components.ScalableText

/**
 * userName appears only in the second line, and both click callbacks are forwarded unchanged.
 */
@Composable
fun CommentGuideLinesAndTerms(
    userName: String,
    onCommentGuidelineClick: () -> Unit,
    onCommentTermsConditionClick: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The link text is both the format argument and guideLineHyperLink, so it always appears
        // verbatim inside guideLineText. The terms pair below follows the same pattern.
        val fullText = stringResource(
            id = R.string.comment_guideline,
            stringResource(id = R.string.text_comment_guidelines)
        )

        // The 12sp size and 16dp side padding match StyledTextView's 12sp text and 16dp start and
        // end padding, so the two blocks share the same width and margins.
        CommentHyperLinkTextViewDuplicate(
            guideLineText = fullText,
            termsConditionText = stringResource(
                id = R.string.comment_term_condition,
                stringResource(id = R.string.text_comment_term_condition)
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            guideLineHyperLink = stringResource(id = R.string.text_comment_guidelines),
            termsConditionHyperLink = stringResource(id = R.string.text_comment_term_condition),
            fontSize = 12.sp,
            fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
            color = MaterialTheme.colorScheme.onSecondary,
            onCommentGuideLineClick = onCommentGuidelineClick,
            onCommentTermsConditionClick = onCommentTermsConditionClick
        )
    }
    // This call sits outside the Box, so the caller's layout decides where it goes: a Column
    // stacks it below the links, while a Box-like parent would overlap them.
    StyledTextView(userName)
}

@Composable
fun StyledTextView(username: String) {
    // "conversation" and the user name are wrapped in fontFamilySecondary spans, which override
    // the fontFamilyPrimary base given to ScalableText. For example, userName "sam" yields "Join
    // the conversation, you are commenting as sam" with two spans in the secondary font.
    val finalText = buildAnnotatedString {
        append("Join the ")
        withStyle(SpanStyle(fontFamily = LocalCommentDesignToken.current.fontFamilySecondary)) {
            append("conversation")
        }
        append(", you are commenting as ")
        withStyle(SpanStyle(fontFamily = LocalCommentDesignToken.current.fontFamilySecondary)) {
            // An empty username leaves the sentence ending in "commenting as " followed by an
            // empty span.
            append(username)
        }
    }

    // lineHeight 1.33em is relative to the 12sp font size, which gives about 15.96sp per line.
    ScalableText(
        text = finalText,
        fontSize = 12.sp,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp),
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.typography.bodySmall,
        fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
        textAlign = TextAlign.Center,
        lineHeight = 1.33.em
    )
}
