/*
 * Builds the discussion page's top bar: an app bar with back and sort actions over a divider, plus
 * a sort dropdown. Choosing a dropdown item closes the menu, records the index and its label, and
 * sends a SortComment event with that index and the article id to the view model. The selected
 * index and title survive recreation through rememberSaveable, while the menu's open flag uses
 * plain remember.
 */
package com.sylavel.comments.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.comments.component.CommentAppBarBackButton
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.comments.uistate.CViewDiscussionPageView

/**
 * The sort control is shown only while the current UI state has isViewAll set.
 * onNavigationUpClicked is wired to the app bar's close action.
 */
@Composable
internal fun CommentsViewDiscussionTopBarContent(
    onNavigationUpClicked: () -> Unit,
    viewModel: CommentsViewDiscussionViewModel,
    articleId: String,
    uiState: State<CViewDiscussionPageView.UIState>,
) {
    run {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Not saved across recreation, so after a configuration change the menu starts closed
            // even if it was open.
            var sortMenuExpanded by remember { mutableStateOf(false) }
            // These labels are shown in the menu and their index is sent to the view model as the
            // sort type, so their order must match selectedIndex.
            var listOfString = listOf("Newest", "Oldest", "Likes")
            // Starts at 0, the index of the default title below; the two defaults must stay in
            // step, or the bar shows a label for a different index than the one passed to the
            // dropdown.
            var selectedIndex by rememberSaveable { mutableStateOf(0) }
            var sortingTitle by rememberSaveable { mutableStateOf("Newest") }
            // For example, picking index 2 sets the title to Likes and sends SortComment(2,
            // articleId). Picking the item that is already selected still sends the event again,
            // because nothing compares it with selectedIndex.
            SortingDropDown(items = listOfString,
                expanded = sortMenuExpanded, onDismissRequest = {
                    sortMenuExpanded = false
                }, selectedIndex = selectedIndex, onClickDropDownItem = { index ->
                    sortMenuExpanded = false
                    selectedIndex = index
                    sortingTitle = listOfString[index]
                    viewModel.setEvent(CViewDiscussionPageView.UIEvent.SortComment(index, articleId))
                })

            /*Comments Top Bar*/

            CommentAppBarBackButton(modifier = Modifier.padding(16.dp),
                tint = LocalCommentDesignToken.current.actionColorPrimary,
                titleFont = 12.sp,
                onSortClick = {
                    sortMenuExpanded = !sortMenuExpanded
                },
                onCloseClick = onNavigationUpClicked,
               sortingTitle = sortingTitle,
                showSorting = uiState.value.isViewAll)

            Divider()
        }
    }
}
