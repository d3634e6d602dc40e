/*
 * Draws a full-width, centered column that stands in for a comment list. It stacks the
 * guidelines-and-terms header, an illustration, a bold title and a centered description. One flag
 * picks between the empty-list and load-error versions of the image and both texts, and the two
 * click callbacks are only passed through to the header. Colors come from the theme background and
 * a fixed color resource, and fonts come from the comment design token.
 */
package com.sylavel.comments.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sylavel.comments.R
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.designsystem.core.components.ScalableText

/**
 * isErrorScreen defaults to true, so a caller that leaves it out gets the error image and texts;
 * pass false to show the empty-comments state.
 */
@Composable
fun EmptyComments(userName: String,
                  onCommentGuidelineClicked: () -> Unit ,
                  onCommentTermsConditionClicked: () -> Unit,
                  isErrorScreen : Boolean = true) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header goes first, above the image, and gets userName and both callbacks unchanged.
        CommentGuideLinesAndTerms(
            userName = userName,
            onCommentGuidelineClick = onCommentGuidelineClicked,
            onCommentTermsConditionClick = onCommentTermsConditionClicked
        )
        // The image, title and description each test the same negated flag, so all three switch
        // together between the comment and error versions.
        Image(
            painterResource(id = if (!isErrorScreen) R.drawable.ic_comment else R.drawable.ic_error),
            contentDescription = "Comments",
            modifier = Modifier.padding(top = 80.dp),
        )
        ScalableText(
            text = stringResource(id = if (!isErrorScreen) R.string.empty_comment_title else R.string.error_loading_comments),
            modifier = Modifier.padding(top = 20.dp),
            color= colorResource(id = R.color.empty_comment_text_color),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
            style = MaterialTheme.typography.titleMedium
        )
        ScalableText(
            text = stringResource(id = if (!isErrorScreen) R.string.empty_comment_desc else R.string.try_again_later),
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            textAlign = TextAlign.Center,
            color= colorResource(id = R.color.empty_comment_text_color),
            fontSize = 14.sp,
            fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
