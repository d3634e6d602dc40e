/*
 * Renders two sentences, a guideline text and a terms text joined by one space, as a single
 * centered clickable text where one substring in each acts as a link. An annotated string is built
 * in order: the guideline text is appended, its link span is styled and tagged, then the space and
 * terms text follow with their link span offset past the guideline part. On tap, the tapped
 * character offset is matched against the tags, and the callback for whichever link covers it
 * runs.
 */
package com.sylavel.comments.component

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

@Composable
fun CommentHyperLinkTextViewDuplicate(
    modifier: Modifier = Modifier,
    guideLineText: String,
    termsConditionText: String,
    guideLineHyperLink: String,
    termsConditionHyperLink: String,
    color: Color = Color.Unspecified,
    linkTextFontWeight: FontWeight = FontWeight.Normal,
    linkTextDecoration: TextDecoration = TextDecoration.Underline,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontFamily: FontFamily = FontFamily.Default,
    onCommentGuideLineClick: () -> Unit,
    onCommentTermsConditionClick: () -> Unit,
) {
    // The link style is layered over the textStyle given to ClickableText, so links share its font
    // family but use the link weight and decoration.
    val spanStyle =
        SpanStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = linkTextFontWeight,
            textDecoration = linkTextDecoration,
        )

    val annotatedString =
        buildAnnotatedString {
            append(guideLineText)
            // indexOf finds only the first occurrence, so only that one is styled and clickable;
            // e.g. "Read the guidelines" with link "guidelines" gives start 9, end 19.
            val guideLinStartIndex = guideLineText.indexOf(guideLineHyperLink)
            val endIndex = guideLinStartIndex + guideLineHyperLink.length

            addStyle(
                style = spanStyle,
                start = guideLinStartIndex,
                end = endIndex,
            )

            // The tag is the link text itself, which the click handler uses to find this range.
            addStringAnnotation(
                tag = guideLineHyperLink,
                annotation = guideLineHyperLink,
                start = guideLinStartIndex,
                end = endIndex,
            )

            addStyle(
                style = SpanStyle(fontSize = fontSize),
                start = 0,
                end = guideLineText.length
            )

            append(" ")
            append(termsConditionText)

            // The terms text starts after the whole guideline text and the separating space
            val termConditionStartIndex =
                termsConditionText.indexOf(termsConditionHyperLink) + guideLineText.length + 1
            val termConditionEndIndex = termsConditionHyperLink.length + termConditionStartIndex

            addStyle(
                style = spanStyle,
                start = termConditionStartIndex,
                end = termConditionEndIndex,
            )

            addStringAnnotation(
                tag = termsConditionHyperLink,
                annotation = termsConditionHyperLink,
                start = termConditionStartIndex,
                end = termConditionEndIndex,
            )

            addStyle(
                style = SpanStyle(fontSize = fontSize),
                start = 0,
                end = termsConditionText.length
            )
        }

    val textStyle = TextStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        fontFamily = fontFamily,
        textAlign = TextAlign.Center,
    )
    // ClickableText passes the tapped character offset; querying with start and end both equal to
    // it returns annotations whose range covers that character.
    ClickableText(
        text = annotatedString,
        onClick = { offset ->
            annotatedString
                .getStringAnnotations(tag = guideLineHyperLink, start = offset, end = offset)
                .firstOrNull()
                ?.let {
                    onCommentGuideLineClick()
                }

            annotatedString
                .getStringAnnotations(tag = termsConditionHyperLink, start = offset, end = offset)
                .firstOrNull()
                ?.let {
                    // Both lookups always run, so if the two link strings are equal, both tags
                    // match and one tap fires both callbacks.
                    onCommentTermsConditionClick()
                }
        },
        modifier = modifier,
        style = textStyle,
    )
}
