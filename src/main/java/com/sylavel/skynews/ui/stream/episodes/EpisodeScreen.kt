/*
 * Renders a video show's episode page from view model state. EpisodeScreen works out a tablet flag
 * from the window size class, starts an episode fetch whenever the show's route changes, and
 * collects the view model's UI state. It passes that state and its callbacks to
 * ShowEpisodeScreenContent. That composable shows a loading or error screen, or else a lazy list
 * of show header, section heading and episode blocks, with a top app bar laid over the list. The
 * bar fades between dark and transparent depending on whether the list sits at its very top, and
 * retry runs the same fetch again.
 */
package com.sylavel.skynews.ui.stream.episodes

import androidx.compose.animation.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.sylavel.commonui.utils.findActivity
import com.sylavel.commonui.utils.isTablet
import com.sylavel.skynews.ui.compose.MSB16
import com.sylavel.skynews.ui.compose.MSB18
import com.sylavel.skynews.ui.compose.MSB24
import com.sylavel.skynews.ui.compose.MSN14
import com.sylavel.skynews.ui.compose.colorTitle
import com.sylavel.skynews.ui.compose.colorTitle1
import com.sylavel.skynews.ui.compose.divider_color
import com.sylavel.skynews.ui.compose.solid_dark
import com.sylavel.skynews.ui.compose.components.EpisodeItem
import com.sylavel.skynews.ui.compose.components.HorizontalShowHeader
import com.sylavel.skynews.ui.compose.components.SkyCenterAlignedTopAppBar
import com.sylavel.skynews.ui.compose.components.VerticalShowHeader
import com.sylavel.skynews.ui.compose.screens.GenericErrorScreen
import com.sylavel.skynews.ui.compose.screens.GenericLoadingScreen
import com.sylavel.skynews.ui.models.VideoShow
import com.sylavel.skynews.ui.viewmodels.VideoShowsEpisodesViewModel

/**
 * Stateless body of the episode page, driven entirely by uiState and the callbacks. Each callback
 * is optional and is a no-op when null.
 */
@Composable
fun ShowEpisodeScreenContent(
    uiState: EpisodesView.UIState,
    isTablet: Boolean = false,
    onBackButtonClick: (() -> Unit)? = null,
    onEpisodeClick: ((Any?) -> Unit)? = null,
    onPlayLatestClick: ((Any?) -> Unit)? = null,
    onRetry: (() -> Unit)? = null,
    isSystemInDarkTheme: Boolean,
) {
    // Remembered above the loading/error branch so one list state drives both the LazyColumn and
    // the top bar colour effect.
    val listState = rememberLazyListState()

    // Starts dark and is animated by the effect below. Its current value is read as the top bar's
    // background.
    val topBarColor = remember {
        Animatable(solid_dark)
    }
    val view = LocalView.current
    // True while the list is empty or its first visible item sits at the very top
    val firstItemVisible = remember {
        // Wrapping in derivedStateOf means readers recompose only when the boolean flips, not on
        // every scroll frame. For example, scrolling 10px into item 0 makes its offset -10, so the
        // value turns false.
        derivedStateOf {
            listState.layoutInfo.totalItemsCount == 0 ||
                listState.layoutInfo.visibleItemsInfo.first().offset == 0
        }
    }

    // Keyed on the boolean, so each flip cancels any running animation and starts the opposite
    // one.
    LaunchedEffect(firstItemVisible.value) {
        if(firstItemVisible.value) {
            topBarColor.animateTo(Color.Transparent)
        } else {
            topBarColor.animateTo(solid_dark)
        }
    }

    // Loading is checked before error, and the list is composed only when neither flag is set.
    if (uiState.isLoading) GenericLoadingScreen()
    else if (uiState.hasError) GenericErrorScreen { onRetry?.invoke() }
    else {

        // Keyed on a constant, so it runs once each time the content branch enters composition. In
        // a light theme it asks for dark status bar icons, and in a dark theme for light ones.
        LaunchedEffect(true) {
            val window = view.context.findActivity().window
            WindowCompat.getInsetsController(window, view)
                .setAppearanceLightStatusBars(!isSystemInDarkTheme)
        }


        // Shared by headings, dividers and episode rows so they line up: 32dp on tablets, 16dp
        // otherwise.
        val horizontalPadding = if(isTablet) 32.dp else 16.dp
        ConstraintLayout {
            val (list, topBar) = createRefs()
            // The list is pinned to all four parent edges and so fills the screen. The top bar,
            // declared later, is drawn over it.
            LazyColumn(
                modifier = Modifier
                    .constrainAs(list) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                state = listState
            ) {
                // Blocks are rendered by index. A block that is none of the three handled types
                // produces an empty item.
                items(uiState.uiBlocks.size) {
                    val block = uiState.uiBlocks[it]
                    if (block is EpisodesView.ShowHeader) {
                        if (isTablet) {
                            HorizontalShowHeader(
                                data = block.data,
                                onPlayLatestClick = onPlayLatestClick
                            )
                        } else {
                            // On phones a 40dp solid_dark strip sits above the vertical header,
                            // inside the first list item.
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Box(
                                    Modifier
                                        .fillMaxWidth()
                                        .height(40.dp)
                                        .background(solid_dark)
                                )
                                VerticalShowHeader(
                                    data = block.data,
                                    onPlayLatestClick = onPlayLatestClick
                                )
                            }
                        }
                    } else if (block is EpisodesView.EpisodeHeader) {
                        Text(
                            text = block.heading,
                            modifier = Modifier.padding(
                                start = horizontalPadding,
                                top = 24.dp,
                                end = horizontalPadding,
                                bottom = 16.dp
                            ),
                            style = (if(isTablet) MSB24 else MSB18).copy(color = colorTitle)
                        )
                    } else if (block is EpisodesView.EpisodeItem) {
                        // A divider comes before every episode row, including the first row after
                        // a heading.
                        Divider(
                            modifier = Modifier.padding(horizontal = horizontalPadding),
                            color = divider_color
                        )
                        // Because clickable comes before padding, the padded area is clickable
                        // too. The click passes the episode's story to onEpisodeClick.
                        EpisodeItem(
                            modifier = Modifier
                                .clickable { onEpisodeClick?.invoke(block.episode.story) }
                                .padding(
                                    horizontal = horizontalPadding,
                                    vertical = 16.dp
                                ),
                            data = block.episode,
                            titleTextStyle = (if(isTablet) MSB18 else MSB16).copy(color = colorTitle1)
                        )
                    }
                }
            }

            // Declared after the list, so it overlays it. The title is empty, and the background
            // is the animated colour, which is transparent while the list is at its top.
            SkyCenterAlignedTopAppBar(
                modifier = Modifier.constrainAs(topBar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                title = "",
                backgroundColor = topBarColor.value,
                backButtonIconTint = Color.White,
                labelTextStyle = MSN14.copy(color = Color.White),
                onBackButtonClicked = { onBackButtonClick?.invoke() },
            )
        }
    }
}

/**
 * Opt-in is needed for calculateWindowSizeClass.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun EpisodeScreen(
    show: VideoShow,
    viewModel: VideoShowsEpisodesViewModel = hiltViewModel(),
    onBackButtonClick: (() -> Unit)? = null,
    onEpisodeClick: ((Any?) -> Unit)? = null,
    onPlayLatestClick: ((Any?) -> Unit)? = null,
    isSystemInDarkTheme: Boolean
) {
    // The window size class is computed from the activity found through the current context.
    val wsc = calculateWindowSizeClass(activity = LocalContext.current.findActivity())
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on the route, so recompositions with the same route do not fetch again, while a new
    // route starts a new fetch.
    LaunchedEffect(show.route) { viewModel.fetchEpisodes(show) }

    // Arguments are passed by position. The sixth, a lambda that fetches again for the same show,
    // fills the onRetry slot.
    ShowEpisodeScreenContent(
        uiState,
        wsc.isTablet(),
        onBackButtonClick,
        onEpisodeClick,
        onPlayLatestClick,
        { viewModel.fetchEpisodes(show) },
        isSystemInDarkTheme
    )
}
