/*
 * Lays out the discussion page body: a column inset by the given paddings, with the bold article
 * headline above the discussion content. Reply and edit actions from the content go through opener
 * objects that first store the chosen screen in currentBottomSheet and then call openSheet, so the
 * sheet host can read what to show when it opens. The current UI state is unwrapped here and
 * passed down as a plain value.
 */
package com.sylavel.comments.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.comments.uistate.CViewDiscussionPageView
import com.sylavel.designsystem.core.components.ScalableText

/**
 * uiState and currentBottomSheet are state holders owned by the caller: this function only reads
 * the first, and hands the second to the sheet openers, which write to it.
 */
@Composable
internal fun CommentsViewDiscussionBodyContent(
    paddings: PaddingValues,
    articleTitle: String,
    viewModel: CommentsViewDiscussionViewModel,
    openSheet: () -> Unit,
    closeSheet: () -> Unit,
    onCommentGuidelineClicked: () -> Unit,
    onCommentTermsConditionClicked: () -> Unit,
    articleId: String,
    uiState: State<CViewDiscussionPageView.UIState>,
    currentBottomSheet: MutableState<BottomSheetScreen?>,
) {
    run {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddings),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            /*Article Headline*/
            ScalableText(
                modifier = Modifier.padding(16.dp),
                text = articleTitle,
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Bold,
                fontFamily = LocalCommentDesignToken.current.fontFamilyPrimaryDark,
                lineHeight = 1.33.em,
            )

            // Reading value during composition subscribes to the state, so each new UI state
            // recomposes the content with it.
            val state = uiState.value

            // remember keeps one opener per openSheet instance, so the content screen gets the
            // same callback object across recompositions and a new one only when openSheet
            // changes.
            val openReplySheet =
                remember(openSheet) { ReplySheetOpener(openSheet, currentBottomSheet) }
            val openEditSheet =
                remember(openSheet) { EditSheetOpener(openSheet, currentBottomSheet) }

            // Arguments are positional, so their order must match the parameter order of
            // ViewDiscussionContentScreen.
            ViewDiscussionContentScreen(
                state,
                viewModel,
                openReplySheet,
                openEditSheet,
                closeSheet,
                onCommentGuidelineClicked,
                onCommentTermsConditionClicked,
                articleId
            )
        }
    }
}
