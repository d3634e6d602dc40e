/*
 * Shows the signed-in user's own comments in a list under a modal bottom sheet, and turns view
 * model state and one-shot effects into screen actions. MyActivityScreen provides the design
 * token, collects uiState and effect, builds the action lambdas, and reacts to effects:
 * Authenticate opens the sheet on the Auth screen, LoginSuccess hides it, and the two redirect
 * effects open a URL. Each handled effect is followed by resetEffect. prevSheetState is shared by
 * the sheet content and the page content. MyActivityCommentsScreen lays out a header, one row per
 * comment and an optional loading footer, and asks for the next page at the list's bottom.
 */
package com.sylavel.comments.ui

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch

import com.sylavel.comments.MyActivityViewModel
import com.sylavel.comments.design.CommentDesignToken
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.comments.component.CommentGuideLinesAndTerms
import com.sylavel.comments.manager.CommentTrackingMetaData
import com.sylavel.comments.uistate.CommentsPageView
import com.sylavel.comments.uistate.MyActivityPageView

@Composable
fun MyActivityScreen(
    userName: String,
    commentDesignToken: CommentDesignToken,
    viewModel: MyActivityViewModel,
    termsAndConditionUrl: String,
    commentTrackingMetaData: CommentTrackingMetaData? = null,
    navigationType: String = "COMMENTS",
    darkModeSupported: Boolean = true
) {
    // Every composable below, including the sheet and list content, reads LocalCommentDesignToken
    // from this provider.
    CompositionLocalProvider(
        LocalCommentDesignToken provides commentDesignToken
    ) {
        // Kept as a State object rather than delegated, and handed on as such to
        // MyActivityCommentsContent.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        // Starts as None, so the first composition falls into the else branch of the effect
        // handling below; collection follows the given lifecycle.
        val effect by viewModel.effect
            .collectAsStateWithLifecycle(
                initialValue = CommentsPageView.UIEffect.None,
                lifecycle = LocalLifecycleOwner.current.lifecycle
            )
        // Keyed on Unit, so the page view is tracked once per entry into composition, not on each
        // recomposition.
        DisposableEffect(Unit, MyActivityScreenTrackingEffect(commentTrackingMetaData, viewModel))
        // Holds which screen the bottom sheet shows; it stays null until an Authenticate effect
        // sets it.
        val prevSheetState = remember { mutableStateOf<BottomSheetScreen?>(null) }
        val coroutineScope = rememberCoroutineScope()
        val state = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        )
        // hide and show are suspend functions, so they run in the composition's coroutine scope,
        // which is cancelled when the screen leaves composition.
        val closeSheet: () -> Unit = {
            coroutineScope.launch {
                state.hide()
            }
        }
        val openSheet: () -> Unit = {
            coroutineScope.launch {
                state.show()
            }
        }
        val context = LocalContext.current
        val registerUser: () -> Unit = RegisterUserAction(context, viewModel)
        val login: () -> Unit = LoginUserAction(context, viewModel)
        val onCommentGuideLineClicked: () -> Unit = CommentGuidelineClickAction(viewModel)
        val onCommentTermsConditionClicked: () -> Unit =
            CommentTermsConditionClickAction(viewModel, termsAndConditionUrl)
        val onViewDiscussionClick = OpenViewDiscussionAction(context, commentTrackingMetaData, darkModeSupported)
        // Every ON_RESUME picks up comments edited or replied to elsewhere.
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the lifecycle owner so the observer is moved to a new owner if it changes;
        // onDispose removes it so it does not outlive the screen.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver(MyActivityScreenLifecycleObserver(viewModel))
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
        // Runs during composition, so each handled branch calls resetEffect; otherwise the effect
        // value would stay and run again on every recomposition.
        when (effect) {
            is MyActivityPageView.UIEffect.Authenticate -> {
                // Set before opening so the sheet already shows the Auth screen as it appears.
                prevSheetState.value = BottomSheetScreen.Auth
                openSheet()
                viewModel.resetEffect()
            }

            is MyActivityPageView.UIEffect.LoginSuccess -> {
                closeSheet()
                viewModel.resetEffect()
            }

            is MyActivityPageView.UIEffect.RedirectToCommentGuideLines -> {
                val uriHandler = LocalUriHandler.current
                // effect is a delegated local, so Kotlin cannot smart-cast it and the explicit
                // cast is needed to read url.
                uriHandler.openUri((effect as MyActivityPageView.UIEffect.RedirectToCommentGuideLines).url)
                viewModel.resetEffect()
            }

            is MyActivityPageView.UIEffect.RedirectToCommentTermsCondition -> {
                val uriHandler = LocalUriHandler.current
                uriHandler.openUri((effect as MyActivityPageView.UIEffect.RedirectToCommentTermsCondition).url)
                viewModel.resetEffect()
            }

            else -> {}
        }
        // Only the top two corners are rounded by 20 dp, and the bottom edge stays square.
        val sheetShape = RoundedCornerShape(
            topStart = 20.dp,
            topEnd = 20.dp
        )
        // The sheet content is passed this sheet's ColumnScope through invoke(this).
        ModalBottomSheetLayout(
            sheetContent = {
                MyActivityScreenBottomSheetContent(
                    currentBottomSheet = prevSheetState,
                    closeSheet = closeSheet,
                    registerUser = registerUser,
                    loginUser = login,
                    viewModel = viewModel
                ).invoke(this)
            },
            sheetState = state,
            sheetShape = sheetShape
        ) {
            // Gets openSheet and prevSheetState too, so the list side can open the same sheet.
            MyActivityCommentsContent(
                onCommentGuideLineClicked,
                onCommentTermsConditionClicked,
                uiState,
                openSheet,
                viewModel,
                userName,
                navigationType,
                onViewDiscussionClick,
                prevSheetState
            ).invoke()
        }
    }
}

@Composable
fun MyActivityCommentsScreen(
    uiState: MyActivityPageView.UIState,
    onEditClick: (String, String, String, Int, String) -> Unit,
    viewModel: MyActivityViewModel,
    userName: String,
    onCommentGuidelineClicked: () -> Unit,
    onCommentTermsConditionClick: () -> Unit,
    navigationType: String,
    onViewDiscussionClick: (String, String, String, String) -> Unit
) {
    val listState = rememberLazyListState()
    // Changes to the comment list recompose this function and rebuild the rows.
    val commentList by uiState.myCommentList.collectAsState()
    val context = LocalContext.current
    LazyColumn(
        state = listState
    ) {
        // The header is list item 0, so comment index 0 is list item 1 and comment index 4 is list
        // item 5.
        item {
            CommentGuideLinesAndTerms(
                userName = userName,
                onCommentGuidelineClick = onCommentGuidelineClicked,
                onCommentTermsConditionClick = onCommentTermsConditionClick
            )
        }
        // Built once per content pass and shared by all rows, each row picking its comment by
        // index.
        val commentItemContent = CommentItemContent(commentList, onEditClick, viewModel, onViewDiscussionClick)
        items(commentList.size) { index ->
            commentItemContent(this, index)
        }
        // Progress footer while the next page of comments is loading
        if (uiState.nestedLoading)
            item(content = MyActivityScreenSingletons.lambda1)
    }
    // Reaching the bottom sends LoadMoreMyComments, asking the view model for the next page of
    // comments.
    listState.OnBottomReached {
        viewModel.setEvent(MyActivityPageView.UIEvent.LoadMoreMyComments)
    }
}
