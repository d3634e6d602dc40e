/*
 * Renders a live blog as a paginated LazyColumn driven by LiveBlogViewModel state, passing each
 * per-platform embed view model, the shared scroll state and the share launcher down to every
 * LiveBlogItem. The scroll position starts from the position saved in the view model, and
 * debounced positions are sent back through onScrollSettled. Reaching the bottom bumps a saveable
 * page counter and sends LoadMoreLiveBlogsPost, while a finished content update runs
 * updateLiveBlogContent on the screen's coroutine scope. An update button is layered over the list
 * whenever the UI state asks for it. The top-level helpers below turn item clicks into UiEvents,
 * share intents or scrolls.
 */
package com.sylavel.liveblog.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sylavel.liveblog.models.LiveBlogTheme
import com.sylavel.liveblog.reachedBottom
import com.sylavel.liveblog.ui.component.LiveBlogUpdateFab
import com.sylavel.liveblog.ui.design.colorSecondary
import com.sylavel.liveblog.ui.design.LocalLiveBlogDesignToken
import com.sylavel.liveblog.ui.design.LocalLiveBlogFontSize
import com.sylavel.liveblog.ui.design.LocalLiveBlogScreenPadding
import com.sylavel.liveblog.ui.uistate.UiEvent
import com.sylavel.liveblog.util.ContentUtil
import com.sylavel.liveblog.viewmodels.BasicWebViewViewModel
import com.sylavel.liveblog.viewmodels.ETembedWebViewViewModel
import com.sylavel.liveblog.viewmodels.FacebookWebViewViewModel
import com.sylavel.liveblog.viewmodels.InstagramWebViewViewModel
import com.sylavel.liveblog.viewmodels.LiveBlogViewModel
import com.sylavel.liveblog.viewmodels.TickTokWebViewViewModel
import com.sylavel.liveblog.viewmodels.TwitterWebViewViewModel
import com.sylavel.liveblog.viewmodels.YouTubeWebViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * FlowPreview opt-in is needed for the debounce call on the snapshot flow below.
 */
@OptIn(FlowPreview::class)
@Composable
fun LiveBlogScreen(
    modifier: Modifier = Modifier,

    //region view models
    liveBlogViewModel: LiveBlogViewModel = hiltViewModel(),
    twitterWebViewViewModel: TwitterWebViewViewModel = hiltViewModel(),
    instagramWebViewViewModel: InstagramWebViewViewModel = hiltViewModel(),
    youTubeWebViewViewModel: YouTubeWebViewViewModel = hiltViewModel(),
    facebookWebViewViewModel: FacebookWebViewViewModel = hiltViewModel(),
    tickTokWebViewViewModel: TickTokWebViewViewModel = hiltViewModel(),
    eTembedWebViewViewModel: ETembedWebViewViewModel = hiltViewModel(),
    basicWebViewViewModel: BasicWebViewViewModel = hiltViewModel(),
    // endregion

    onVideoViewClicked: ((title: String?, description: String?, videoUrl: String?, mediaId: String?, thumbnailUrl: String?, tagList: String?) -> Unit)? = null,
    onHeroVideoViewClicked: ((title: String?, description: String?, videoUrl: String?, mediaId: String?, thumbnailUrl: String?, tagList: String?) -> Unit)? = null,

    onJoinConversationButtonClicked: (() -> Unit)? = null,
    listScrollStateChanged: ((isAtTop: Boolean) -> Unit)? = null,

    onImageClick: (src: String, caption: String) -> Unit,
    onArticleClicked: (capiId: String, url: String) -> Unit,
) {
    // Only the saved item index is restored; the scroll offset inside that item starts at zero.
    val listScrollState = rememberLazyListState(initialFirstVisibleItemIndex = liveBlogViewModel.liveBlogScrollPosition)

    val context = LocalContext.current

    // Tied to this composition, so work launched here is cancelled when the screen leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()

    // Shared with LazyColumn and every LiveBlogItem, so an item can turn off scrolling for the
    // whole list by setting it to false.
    val userScrollEnabled = remember {
        mutableStateOf(true)
    }

    val liveBlogUiState = liveBlogViewModel.liveBlogUiState.collectAsState()

    // The activity result is ignored; shareResultCallback runs whenever the share sheet returns,
    // whatever the result code.
    val liveBlogShareSheetLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            shareResultCallback()
        }

    // Both index and offset must be zero. For example, index 0 with offset 12 gives false.
    // derivedStateOf lets readers update only when the boolean flips, not on every scroll pixel.
    val isAtAbsoluteTop by remember {
        derivedStateOf {
            listScrollState.firstVisibleItemIndex == 0 && listScrollState.firstVisibleItemScrollOffset == 0
        }
    }
    // This runs on every recomposition of this function, so the callback can get the same value
    // many times in a row.
    listScrollStateChanged?.invoke(isAtAbsoluteTop)


    val liveBlogColumnDefaultHorizontalPadding = getLCDefaultHorizontalPadding()

    //region Infinite list pagination
    val isReachedBottom by remember { derivedStateOf { listScrollState.reachedBottom() } }
    // Starts at FIRST_PAGE and survives configuration changes, so pagination does not restart from
    // the first page after rotation.
    var page by rememberSaveable { mutableStateOf(ContentUtil.FIRST_PAGE) }
    //endregion

    //region Theme
    val isSportBlog by rememberSaveable(liveBlogUiState.value.theme) {
        mutableStateOf(liveBlogUiState.value.theme == LiveBlogTheme.Sport)
    }

    // Sport blogs take the design token's primary color, and all other themes use
    // colorSecondary().
    val colorPrimary =
        if (isSportBlog) LocalLiveBlogDesignToken.current.colorPrimary else colorSecondary()
    // endregion

    LaunchedEffect(key1 = listScrollState) {
        // Emits an (index, offset) pair on every scroll change. Debouncing by 500 ms means only a
        // position held still for half a second reaches onScrollSettled, and collectLatest drops a
        // pending report when a newer one arrives.
        snapshotFlow {
            listScrollState.firstVisibleItemIndex to listScrollState.firstVisibleItemScrollOffset
        }.debounce(500) // Debounce to avoid excessive updates
            .collectLatest { (firstVisibleIndex, firstVisibleOffset) ->
                liveBlogViewModel.onScrollSettled(
                    ScrollPosition(
                        firstVisibleIndex,
                        firstVisibleOffset
                    )
                )
            }
    }

    // Loads the next page once the list has been scrolled to the bottom
    LaunchedEffect(key1 = isReachedBottom) {
        // The effect restarts only when isReachedBottom changes, so each false-to-true change asks
        // for at most one page. With canPaginate false, the page is not incremented, so a later
        // load asks for the same page number.
        if (liveBlogViewModel.canPaginate && isReachedBottom) {
            // The counter goes up before the event is sent. A first bottom hit therefore requests
            // FIRST_PAGE + 1.
            page += 1
            liveBlogViewModel.handleEvent(UiEvent.LoadMoreLiveBlogsPost(page))
        }
    }

    // Runs when the completion flag changes, and does work only when it has become true.
    LaunchedEffect(key1 = liveBlogViewModel.isLiveBlogContentUpdateCompleted) {
        if (liveBlogViewModel.isLiveBlogContentUpdateCompleted) {
            // Launched in the composition scope rather than the effect's own scope, so flipping
            // the flag back does not cancel an update already in progress.
            coroutineScope.launch {
                updateLiveBlogContent(liveBlogViewModel, listScrollState)
            }
        }
    }

    //region Content Begins From Here
    Box(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surface)
            .fillMaxSize()
            .padding(
                top = LocalLiveBlogScreenPadding.current.liveBlogScreenTopPadding,
                bottom = 55.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {

        // Dragging is turned off while userScrollEnabled holds false. Programmatic scrolls through
        // listScrollState still work.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listScrollState,
            userScrollEnabled = userScrollEnabled.value
        ) {
            // One item per entry. Stable keys let the list keep item state and its anchored
            // position when entries are added or reordered.
            items(
                count = liveBlogUiState.value.entries.size,
                key = { liveBlogEntryKey(uiState = liveBlogUiState.value, index = it) },
                contentType = { liveBlogEntryContentType() }
            ) { index: Int ->
                LiveBlogItem(
                    position = index,
                    uiState = liveBlogUiState.value,
                    onImageClick = onImageClick,
                    onHeroVideoViewClicked = onHeroVideoViewClicked,
                    liveBlogColumnDefaultHorizontalPadding = liveBlogColumnDefaultHorizontalPadding,
                    twitterWebViewViewModel = twitterWebViewViewModel,
                    context = context,
                    instagramWebViewViewModel = instagramWebViewViewModel,
                    youTubeWebViewViewModel = youTubeWebViewViewModel,
                    facebookWebViewViewModel = facebookWebViewViewModel,
                    eTembedWebViewViewModel = eTembedWebViewViewModel,
                    tickTokWebViewViewModel = tickTokWebViewViewModel,
                    colorPrimary = colorPrimary,
                    onVideoViewClicked = onVideoViewClicked,
                    basicWebViewViewModel = basicWebViewViewModel,
                    onJoinConversationButtonClicked = onJoinConversationButtonClicked,
                    isSportBlog = isSportBlog,
                    coroutineScope = coroutineScope,
                    liveBlogViewModel = liveBlogViewModel,
                    listScrollState = listScrollState,
                    userScrollEnabled = userScrollEnabled,
                    liveBlogShareSheetLauncher = liveBlogShareSheetLauncher,
                    onArticleClicked = onArticleClicked,
                )
            }

            //region Footer Content
            item {
                // Appended after every entry as the list's last item.
                liveBlogFooter()
            }
            //endregion
        }
        // Placed in the same Box after the list, so it draws above the LazyColumn and the update
        // button floats at the top of the list.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //region Update Button
            AnimatedVisibility(visible = liveBlogUiState.value.showUpdateButton) {
                //region Update Button Text Typography
                val updateButtonTextTypography = TextStyle(
                    color = LocalLiveBlogDesignToken.current.onSurfaceColor,
                    fontSize = LocalLiveBlogFontSize.current.bodyFontSize,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Normal,
                    fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary
                )
                //endregion

                LiveBlogUpdateFab(
                    containerColor = LocalLiveBlogDesignToken.current.colorSecondary,
                    textStyle = updateButtonTextTypography
                ) {
                    // The tap is delegated to onUpdateFabClicked with the view model. The button
                    // does not scroll the list itself.
                    onUpdateFabClicked(liveBlogViewModel)
                }
            }
            //endregion
        }
    }
    //endregion
}

/**
 * Used by list items to share a post link through the launcher created in LiveBlogScreen, so its
 * result reaches shareResultCallback.
 */
fun sharePostLinkClicked(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    articleUrl: String?
) {
    // Logs the URL before sharing; a null articleUrl is logged and then passed on as is.
    Timber.d("SharePostLink: $articleUrl")
    // The same URL is passed as both the shared url and the message text.
    ContentUtil.shareUrl(url = articleUrl, launcher = launcher, messageToShare = articleUrl)
}

/**
 * Expands or collapses the highlights section through a ClickHighlightsButton event.
 */
fun onShowMoreButtonClicked(liveBlogViewModel: LiveBlogViewModel) {
    liveBlogViewModel.handleEvent(UiEvent.ClickHighlightsButton)
}

/**
 * The item's list position is sent as the event id, together with its new expanded state.
 */
fun onShowMoreParagraphButtonClicked(
    liveBlogViewModel: LiveBlogViewModel, currentPosition: Int, isExpanded: Boolean
) {
    liveBlogViewModel.handleEvent(
        UiEvent.ClickShowMoreParagraphButton(
            id = currentPosition, readMoreParagraphExpanded = isExpanded
        )
    )
}

fun onClickKeyHighlightItem(
    coroutineScope: CoroutineScope,
    liveBlogViewModel: LiveBlogViewModel,
    listScrollState: LazyListState,
    keyHighlightedItemId: String
) {
    // animateScrollToItem suspends, so the lookup and the scroll run in a coroutine on the
    // caller's scope.
    coroutineScope.launch {
        val index = liveBlogViewModel.getLiveBlogPositionById(keyHighlightedItemId = keyHighlightedItemId)
        // An index of -1 means the id was not found, and the list is left where it is.
        if (index != -1)
            listScrollState.animateScrollToItem(index = index)
    }
}
