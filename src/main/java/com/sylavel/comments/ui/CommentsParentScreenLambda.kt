/*
 * Builds the comments page as one vertical layout: a sorting menu, a top bar whose sort action
 * opens that menu, a two-tab row with a divider, and the body of the chosen tab. The sort menu's
 * open flag, selected index and title are kept in saveable state and handed to SortOptionSelected,
 * so a sort choice reaches both view models. Tab 0 shows the comment list, whose reply and edit
 * clicks are wired to the caller's bottom sheet. Tab 1 shows the user's own activity.
 */
package com.sylavel.comments.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.component.CommentTopBar
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.comments.models.CommentsArgs
import com.sylavel.comments.uistate.CommentsPageView

/**
 * Reads uiState, commentCount and commentsArgs through .value inside the body, so a change to any
 * of them recomposes the parts that use it.
 */
@Composable
internal fun CommentsScreenContent(
    uiState: State<CommentsPageView.UIState>,
    viewModel: CommentsPageViewModel,
    onNavigationUpClicked: () -> Unit,
    openSheet: () -> Unit,
    closeSheet: () -> Unit,
    commentCount: State<Int>,
    onCommentGuidelineClicked: () -> Unit,
    onCommentTermsConditionClicked: () -> Unit,
    currentBottomSheet: MutableState<BottomSheetScreen?>,
    myActivityViewModel: MyActivityViewModel,
    commentsArgs: State<CommentsArgs>,
    defaultSortingIndex: Int,
) {
        // The outer column fills the screen, and the inner column takes all of its height through
        // weight(1f).
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Holds whether the sorting menu is open. The top bar's sort click sets it to
                // true, and a dismiss request sets it to false.
                val expanded = rememberSaveable(init = ExpandedState)
                // Indexes into this list carry the sort meaning: 0 is Newest, 1 is Oldest and 2 is
                // Likes. defaultSortingIndex and the saved index must fall in 0..2.
                val sortingOptions: List<String> = listOf("Newest", "Oldest", "Likes")
                // defaultSortingIndex is read only when no saved value exists. After a restore the
                // saved index wins, and a later change to the parameter is not picked up.
                val sortingSelectedIndex = rememberSaveable(init = SelectedIndexState(defaultSortingIndex))
                // The title is saved apart from the index and seeded from it only once;
                // SortOptionSelected sets both, and sends the new order to both view models.
                val sortingTitle = rememberSaveable(init = SortingTitleState(sortingOptions, sortingSelectedIndex))
                // Index 0 is All Comments and 1 is My Activity, matching the order of tabs below.
                // It is saveable, so the chosen tab survives a configuration change.
                val selectedTab = rememberSaveable { mutableStateOf(0) }
                // Local helper closing over expanded, shared by the menu's dismiss handler and the
                // top bar's sort click.
                fun setExpanded(value: Boolean) {
                   expanded.value = value
                }
                // The selected index is passed as a plain Int read here through intValue, so
                // changing the selection recomposes this scope and the menu gets the new value.
                SortingDropDown(
                    sortingOptions,
                    expanded.value,
                    onDismissRequest = {
                        setExpanded(false)
                    },
                    sortingSelectedIndex.intValue,
                    onClickDropDownItem = SortOptionSelected(
                        viewModel, myActivityViewModel, sortingOptions, sortingSelectedIndex, expanded, sortingTitle
                    )
                )

                // The sort click opens the sorting menu. Leaving the screen goes through
                // onNavigationUpClicked.
                CommentTopBar(
                    title = uiState.value.topAppBarTitle,
                    onNavigationUpClicked,
                    onSortClick = {
                        setExpanded(true)
                    },
                    sortingTitle = sortingTitle.value
                )


                Spacer(modifier = Modifier.height(5.dp))

                // The count is clamped at zero for display. A count of 12 gives "All Comments
                // (12)", and -1 gives "All Comments (0)". The tab order must match the when
                // branches below.
                val tabs =
                    listOf(
                        "All Comments (" + (if (commentCount.value > 0) commentCount.value else 0) + ")",
                        "My Activity",
                    )
                // Tab Row
                Box(Modifier.fillMaxWidth().align(Alignment.CenterHorizontally)) {
                        // Each tab takes an equal share of the row's width through weight(1f), and
                        // the 16dp side padding keeps the row off the screen edges.
                        Row(
                            Modifier
                                .align(Alignment.Center)
                                .padding(start = 16.dp, end = 16.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top) {
                            tabs.forEachIndexed { index, tab ->
                                val isSelected = selectedTab.value == index
                                        // The background is drawn before the 4dp padding, so the
                                        // rounded fill also covers the padding. Unselected tabs
                                        // pass Color.Unspecified and get no fill.
                                        Tab(
                                            selected = isSelected,
                                            onClick = {
                                                selectedTab.value = index
                                             },
                                            modifier = Modifier

                                                .weight(1f)
                                                .wrapContentHeight()
                                                .background(
                                                    color = if (isSelected) LocalCommentDesignToken.current.actionColorPrimary else Color.Unspecified,
                                                    shape = RoundedCornerShape(8.dp),
                                                )
                                                .padding(4.dp),
                                        ) {
                                            Text(
                                                tab,
                                                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                                             )
                                        }
                                // Adds a 16dp gap after every tab, including the last one.
                                Spacer(Modifier.padding(end = 16.dp))
                            }
                        }
                }
                Spacer(modifier = Modifier.height(5.dp))
                // Separates the header (top bar and tabs) from the tab body.
                Divider(color = MaterialTheme.colorScheme.outlineVariant, thickness = 1.dp)
                Spacer(Modifier.height(16.dp))
                // selectedTab is only ever set to a tab index, 0 or 1. Any other value would
                // render no body.
                when (selectedTab.value) {
                    0 -> {
                        // The bottom sheet screen is set before openSheet runs, so the sheet opens
                        // on the reply or edit content.
                        CommentsScreen(
                            uiState = uiState.value,
                            viewModel = viewModel,
                            onReplyClick = OpenReplySheet(openSheet, currentBottomSheet),
                            onEditClick = OpenEditSheet(openSheet, currentBottomSheet),
                            closeSheet = closeSheet,
                            onCommentGuidelineClicked = onCommentGuidelineClicked,
                            onCommentTermsConditionClicked = onCommentTermsConditionClicked,
                        )
                    }

                    1 -> {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Only this tab gets commentsArgs. The tracking metadata and dark mode
                            // flag come from it, while the terms URL and design token come from
                            // the comments view model. closeSheet is not passed here.
                            MyActivityScreen(
                                userName = uiState.value.userName,
                                commentDesignToken = viewModel.commentDesignToken,
                                viewModel = myActivityViewModel,
                                termsAndConditionUrl = viewModel.getTermsAndConditionUrl(),
                                commentTrackingMetaData = commentsArgs.value.articleTrackingMetaData,
                                darkModeSupported = commentsArgs.value.darkModeSupported,
                            )
                        }
                    }
                }
            }
        }
}
