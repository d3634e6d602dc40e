/*
 * Renders a pull-to-refresh stream page from the view model's UI state. The page has a title, then
 * either an error screen with a retry action or a lazy list of content blocks, and each block is
 * drawn by a composable chosen by its type. Taps are handed to nullable navigation callbacks
 * passed down from StreamScreen, so a null callback makes the matching tap do nothing. One
 * MutableState<Boolean> created in StreamScreen controls the geo-restriction dialog: a
 * LaunchedEffect watching the state sets it, live-carousel taps set it, and the dialog's buttons
 * clear it. Each block works out the window size class on its own and, on tablets, uses wider
 * margins, wider cards and larger text styles.
 */
package com.sylavel.skynews.ui.stream

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.Video
import com.sylavel.commonui.composables.CarousalMoreItem
import com.sylavel.commonui.composables.CarousalNewsItem
import com.sylavel.commonui.composables.LiveKicker
import com.sylavel.commonui.composables.ScalableText
import com.sylavel.commonui.composables.neutral700
import com.sylavel.commonui.utils.findActivity
import com.sylavel.commonui.utils.isTablet
import com.sylavel.skynews.R
import com.sylavel.skynews.analytics.models.AnalyticData
import com.sylavel.skynews.ui.compose.MSB12
import com.sylavel.skynews.ui.compose.MSB14
import com.sylavel.skynews.ui.compose.MSB16
import com.sylavel.skynews.ui.compose.MSB18
import com.sylavel.skynews.ui.compose.MSB24
import com.sylavel.skynews.ui.compose.MSB28
import com.sylavel.skynews.ui.compose.MSB32
import com.sylavel.skynews.ui.compose.MSN12
import com.sylavel.skynews.ui.compose.MSN14
import com.sylavel.skynews.ui.compose.MSN16
import com.sylavel.skynews.ui.compose.colorPrimary
import com.sylavel.skynews.ui.compose.colorTitle
import com.sylavel.skynews.ui.compose.colorTitle1
import com.sylavel.skynews.ui.compose.contentTitleColor_saga_gray
import com.sylavel.skynews.ui.compose.inverseColorPrimary
import com.sylavel.skynews.ui.compose.lowEmphasisGray
import com.sylavel.skynews.ui.compose.sky_red
import com.sylavel.skynews.ui.compose.components.SkySectionHeader
import com.sylavel.skynews.ui.compose.components.SkyFilledRedButton
import com.sylavel.skynews.ui.compose.components.SkyKicker
import com.sylavel.skynews.ui.compose.components.SkyStreamHeroBlock
import com.sylavel.skynews.ui.compose.components.SkyVideoInfoBlock
import com.sylavel.skynews.ui.compose.screens.GenericErrorScreen
import com.sylavel.skynews.ui.models.GeoBlockingInfo
import com.sylavel.skynews.ui.models.SkyStreamHeroData

/**
 * Entry composable for the page: it collects state, owns the dialog flag, and wires refresh, retry
 * and the dialog to the view model.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StreamScreen(
    viewModel: StreamViewModel = hiltViewModel(),
    onDirectVideoNavigation: ((Video?, AnalyticData?, NewsStory?) -> Unit)? = null,
    onArticleNavigation: ((NewsStory) -> Unit)? = null,
    onCarousalHeaderClick: ((url: String, title: String?) -> Unit)? = null,
    onVideoGeoBlockingProxyLinkClick: ((proxyUrl: String) -> Unit)? = null,
    isSystemInDarkTheme: Boolean = false
) {
    // Reading .value subscribes this composable to the flow, so every emitted UIState recomposes
    // the page with the latest snapshot.
    val state = viewModel.uiState.collectAsState().value

    // The indicator spins whenever state.isLoading is true, whether a pull or any other fetch
    // started the load; pulling calls fetchContent, which is the same call the error screen's
    // retry makes.
    val refreshState = rememberPullRefreshState(
        refreshing = state.isLoading, onRefresh = {
            viewModel.fetchContent()
        }, refreshingOffset = 120.dp)
    // The hosting view is needed to get the window insets controller used below.
    val view = LocalView.current
    // This is the single dialog flag shared by StreamContent, LiveChannelCarousal and
    // VideoGeoBlockAlertDialog; remember keeps it across recompositions.
    val showGeRestrictionDialog = remember{ mutableStateOf(false) }

    // The constant key runs this once when the screen enters composition; the status bar gets the
    // light appearance (dark icons) only when isSystemInDarkTheme is false.
    LaunchedEffect(key1 = true) {
        WindowCompat.getInsetsController(view.context.findActivity().window, view)
            .apply {
                isAppearanceLightStatusBars = !isSystemInDarkTheme
            }
    }

    // This re-runs each time the geo-blocked id in state changes. A non-blank id such as "abc"
    // opens the dialog, and a null or blank id sets the flag back to false.
    LaunchedEffect(key1 = state.lastDirectInteractedGeoBlockedVideoId) {
        state.lastDirectInteractedGeoBlockedVideoId.let {
            showGeRestrictionDialog.value = !it.isNullOrBlank()
        }
    }

    // The Box lets the refresh indicator and the dialog draw on top of the column, and pullRefresh
    // takes nested scroll from the LazyColumn inside it.
    Box(
        modifier = Modifier
            .pullRefresh(refreshState)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 40dp top gap and the title stay on screen in both the error and content
            // branches.
            Spacer(modifier = Modifier.height(40.dp))
            ScalableText(
                text = stringResource(id = R.string.stream),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                style = MSB28.copy(color = colorPrimary)
            )
            // When hasError is true the error screen replaces the whole block list, and its retry
            // triggers the same fetch as a pull-to-refresh.
            if (state.hasError) {
                GenericErrorScreen({ viewModel.fetchContent() })
            } else {
                StreamContent(
                    state,
                    onDirectVideoNavigation,
                    onArticleNavigation,
                    onCarousalHeaderClick,
                    showGeRestrictionDialog,
                    onVideoGeoBlockingProxyLinkClick
                )
            }
        }
        // The indicator is placed after the Column so it draws over the content, centred at the
        // top.
        PullRefreshIndicator(
            state.isLoading,
            refreshState,
            Modifier.align(Alignment.TopCenter)
        )
        // The dialog exists only while the flag is true. A null geoBlockingInfo is allowed, and
        // the dialog then falls back to string resources.
        if(showGeRestrictionDialog.value){
            VideoGeoBlockAlertDialog(
                viewModel = viewModel,
                showGeRestrictionDialog = showGeRestrictionDialog,
                geoBlockingInfo = state.geoBlockingInfo,
                onVideoGeoBlockingProxyLinkClick = onVideoGeoBlockingProxyLinkClick)
        }
    }
}

/**
 * The ColumnScope receiver is what allows weight(1f), so the list takes the height left under the
 * title and scrolls on its own. The default carousel receives onCarousalHeaderClick as its
 * see-more action, the hero gets the proxy-link callback, and the live carousel gets the dialog
 * flag instead.
 */
@Composable
private fun ColumnScope.StreamContent(
    state: StreamView.UIState,
    onDirectVideoNavigation: ((Video?, AnalyticData?, NewsStory?) -> Unit)? = null,
    onArticleNavigation: ((NewsStory) -> Unit)? = null,
    onCarousalHeaderClick: ((url: String, title: String?) -> Unit)? = null,
    showGeRestrictionDialog: MutableState<Boolean>,
    onVideoGeoBlockingProxyLinkClick: ((proxyUrl: String) -> Unit)? = null,
) {
    LazyColumn(
        Modifier.weight(1f),
    ) {
        // No item key is given, so list items are tracked by position. Block types not matched
        // below render nothing.
        itemsIndexed(state.uiBlocks) { _, contentBlock ->
            when (contentBlock) {
                is StreamView.DefaultNewsCarousal -> DefaultCarousal(
                    contentBlock,
                    onArticleNavigation,
                    onCarousalHeaderClick
                )
                is StreamView.StreamHero -> StreamHeroBlock(
                    contentBlock.data,
                    onDirectVideoNavigation,
                    onVideoGeoBlockingProxyLinkClick
                )
                is StreamView.CarousalHeader -> CarousalHeaderBlock(
                    contentBlock,
                    onCarousalHeaderClick
                )
                is StreamView.LiveCarousal -> LiveChannelCarousal(
                    contentBlock,
                    onDirectVideoNavigation,
                    showGeRestrictionDialog
                )
                else -> {}
            }
        }
    }
}

/**
 * On a tablet the hero is centred at 76% width with 24dp top padding and no horizontal padding. On
 * a phone it fills the width with 16dp side padding and a smaller headline style.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun StreamHeroBlock(
    data: SkyStreamHeroData,
    onDirectVideoNavigation: ((Video?, AnalyticData?, NewsStory?) -> Unit)? = null,
    onVideoGeoBlockingProxyLinkClick: ((proxyUrl: String) -> Unit)? = null,
) {
    // The size class comes from the activity found from the current context, and it decides every
    // tablet-or-phone choice in this block.
    val windowSizeClass = calculateWindowSizeClass(activity = LocalContext.current.findActivity())
    val isTablet = windowSizeClass.isTablet()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp.takeIf { isTablet } ?: 0.dp),
        contentAlignment = Alignment.Center
    ) {
        SkyStreamHeroBlock(
            modifier = Modifier
                .clickable {
                    // A tap on a geo-restricted hero is ignored here and does not set the dialog
                    // flag; the proxy-link callback is passed to SkyStreamHeroBlock instead.
                    if (!data.isVideoGeoRestricted) {
                        onDirectVideoNavigation?.invoke(
                            data.video, data.analyticData, data.newsStory
                        )
                    }
                }
                .fillMaxWidth(.76f.takeIf { isTablet }
                    ?: 1f)
                .padding(
                    horizontal = 0.dp.takeIf { isTablet }
                        ?: 16.dp
                ),
            streamHeroData = data,
            headlineStyle = (MSB32.takeIf { isTablet } ?: MSB28).copy(color = colorPrimary),
            dateStyle = MSN16.copy(color = lowEmphasisGray),
            standFirstStyle = MSN12.copy(color = neutral700),
            kickerContent = {
                data.kickerText?.let {
                    // The kicker is shown in uppercase, and KickerContent lowercases it before
                    // comparing, so "Live" still gets the live kicker.
                    KickerContent(kickerText = it.uppercase())
                }
            },
            onVideoGeoBlockingProxyLinkClick = onVideoGeoBlockingProxyLinkClick
        )
    }
}

/**
 * Draws a horizontally scrolling row of story cards with a "see more" card after the last story.
 * With three stories on a phone the row is 16dp, card, 16dp, card, 16dp, card, 16dp, more card,
 * 16dp. On a tablet the first and last gaps become 32dp and the cards are 259dp wide instead of
 * 175dp. If the list is empty the loop never runs, so the more card is not drawn either.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun DefaultCarousal(
    carousalData: StreamView.DefaultNewsCarousal, onArticleNavigation: ((NewsStory) -> Unit)? = null,
    onSeeMoreClick: ((String, String?) -> Unit)? = null
) {
    val context = LocalContext.current
    val windowSizeClass = calculateWindowSizeClass(activity = context.findActivity())
    val isTablet = windowSizeClass.isTablet()
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The Row's height is set to the tallest card's minimum intrinsic height, and each card
        // uses fillMaxHeight to stretch to it, so all cards end up the same height.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            for (index in carousalData.data.indices) {
                val newsStory = carousalData.data[index]
                // Only the first gap on a tablet is 32dp; every other gap before a card is 16dp.
                Spacer(modifier = Modifier.width(if (isTablet && index == 0) 32.dp else 16.dp))
                // The card click hands back a value that is passed on as the story only when it is
                // a NewsStory, so any other value is ignored.
                CarousalNewsItem(
                    modifier = Modifier.fillMaxHeight(),
                    data = newsStory,
                    width = 259.dp.takeIf { isTablet } ?: 175.dp,
                    titleTextStyle = (MSB18.takeIf { isTablet } ?: MSB14).copy(color = colorTitle1),
                    titleMaxLines = Int.MAX_VALUE,
                    standFirstMaxLines = Int.MAX_VALUE,
                    standFirstTextStyle = MSN14.copy(color = contentTitleColor_saga_gray),
                    showKicker = !newsStory.kickerText.isNullOrBlank(),
                    kicker = {
                        newsStory.kickerText?.let { KickerContent(it) }
                    },
                    videoInfoContent = {
                        newsStory.videoDuration.let {
                            SkyVideoInfoBlock(duration = it)
                        }
                    },
                    onClick = {
                        (it as? NewsStory)?.let { story -> onArticleNavigation?.invoke(story) }
                    }
                )
                // The more card is appended inside the loop, only after the last story.
                if (index == carousalData.data.lastIndex) {
                    Spacer(modifier = Modifier.width(16.dp))
                    // A null indexTitle is shown as empty text. The click fires only when
                    // indexPageUrl is non-null and passes the nullable title along; a blank URL is
                    // not filtered out here.
                    CarousalMoreItem(
                        title = carousalData.indexTitle.orEmpty(),
                        message = stringResource(
                            id = R.string.see_more_from
                        ),
                        titleTextStyle = (MSB24.takeIf { isTablet }
                            ?: MSB16).copy(color = colorPrimary),
                        messageTextStyle = MaterialTheme.typography.labelLarge.copy(color = lowEmphasisGray),
                        width = 259.dp.takeIf { isTablet } ?: 175.dp,
                        backgroundColor = inverseColorPrimary,
                        onClick = {
                            carousalData.indexPageUrl?.let { url ->
                                onSeeMoreClick?.invoke(url, carousalData.indexTitle)
                            }
                        }
                    )
                    // The trailing gap is 16dp on a phone and 32dp on a tablet, matching the
                    // tablet's leading 32dp.
                    Spacer(modifier = Modifier.width(16.dp.takeIf { !isTablet } ?: 32.dp))
                }
            }
        }
    }
}

/**
 * Draws a section title with 72dp above it. It is clickable and shows a nav icon, and on a tablet
 * it gets a larger inset, icon and text.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun CarousalHeaderBlock(
    data: StreamView.CarousalHeader,
    onCarousalHeaderClick: ((url: String, title: String?) -> Unit)? = null,
) {
    val windowSizeClass = calculateWindowSizeClass(activity = LocalContext.current.findActivity())
    val isTablet = windowSizeClass.isTablet()
    // A null or blank URL becomes null, so the tap does nothing. The nav icon uses the same blank
    // check, so the icon shows exactly when a tap would navigate.
    val url = data.indexPageUrl?.takeIf { it.isNotBlank() }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(72.dp))
        SkySectionHeader(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    url?.let {
                        onCarousalHeaderClick?.invoke(it, data.title)
                    }
                }
                .padding(
                    start = 32.dp.takeIf { isTablet }
                        ?: 16.dp, top = 0.dp, end = 0.dp, bottom = 16.dp
                ),
            title = data.title,
            isNavIconEnabled = !data.indexPageUrl.isNullOrBlank(),
            navIconSize = 42.dp.takeIf { isTablet } ?: 32.dp,
            titleTextStyle = MSB28.copy(color = colorPrimary)
                .takeIf { isTablet }
                ?: MSB24.copy(color = colorPrimary)
        )
    }
}

/**
 * Draws a scrolling row of live channel cards with no more card. Each tap first sets the shared
 * dialog flag to that item's restriction, so a restricted item opens the dialog and does not
 * navigate, while an unrestricted item lowers the flag and navigates.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun LiveChannelCarousal(
    carousalData: StreamView.LiveCarousal,
    onDirectVideoNavigation: ((Video?, AnalyticData?, NewsStory?) -> Unit)? = null,
    showGeRestrictionDialog: MutableState<Boolean>,
) {
    // The size class decides the first gap (32dp or 16dp), the card width (259dp or 175dp), the
    // title style and the trailing gap.
    val windowSizeClass = calculateWindowSizeClass(activity = LocalContext.current.findActivity())
    val isTablet = windowSizeClass.isTablet()

    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        for (index in carousalData.data.indices) {
            val newsStory = carousalData.data[index]
            Spacer(modifier = Modifier.width(if (isTablet && index == 0) 32.dp else 16.dp))
            CarousalNewsItem(
                data = newsStory,
                width = 259.dp.takeIf { isTablet } ?: 175.dp,
                titleMaxLines = Int.MAX_VALUE,
                titleTextStyle = (MSB18.takeIf { isTablet } ?: MSB14).copy(color = colorTitle),
                standFirstTextStyle = MSN14.copy(color = contentTitleColor_saga_gray),
                showKicker = !(newsStory.kickerText.isNullOrBlank()),
                kicker = {
                    newsStory.kickerText?.let { KickerContent(it) }
                },
                videoInfoContent = {},
                onClick = {
                    showGeRestrictionDialog.value = newsStory.isVideoGeoRestricted
                    if(!newsStory.isVideoGeoRestricted) {
                        // Each argument uses a safe cast, so a value that is not of the expected
                        // type arrives as null and navigation is still invoked.
                        onDirectVideoNavigation?.invoke(
                            (it as? Video),
                            (newsStory.analyticData as? AnalyticData),
                            newsStory.newsStory as? NewsStory
                        )
                    }
                }
            )
            // The trailing gap is added only after the last card: 16dp on a phone and 32dp on a
            // tablet.
            if (index == carousalData.data.lastIndex)
                Spacer(modifier = Modifier.width(16.dp.takeIf { !isTablet } ?: 32.dp))
        }
    }
}

/**
 * The match on "live" ignores case and uses the red live kicker with white text. Any other text
 * uses SkyKicker, and the text is always shown as passed in.
 */
@Composable
fun KickerContent(kickerText: String) {
    when (kickerText.lowercase()) {
        "live" -> LiveKicker(
            text = kickerText,
            modifier = Modifier.wrapContentHeight(),
            textStyle = MSB12.copy(color = Color.White),
            backgroundColor = sky_red
        )
        else -> SkyKicker(
            text = kickerText
        )
    }
}

/**
 * Each text falls back to a string resource when geoBlockingInfo or that field is null. Dismiss
 * lowers the flag and sends the clear event to the view model. Confirm opens the proxy URL only if
 * one is present, then lowers the flag without sending any event.
 */
@Composable
fun VideoGeoBlockAlertDialog(
    viewModel: StreamViewModel,
    showGeRestrictionDialog: MutableState<Boolean>,
    geoBlockingInfo: GeoBlockingInfo?,
    onVideoGeoBlockingProxyLinkClick: ((proxyUrl: String) -> Unit)? = null,
) {
    AlertDialog(
        onDismissRequest = {
            showGeRestrictionDialog.value = false
            viewModel.setEvent(StreamView.UIEvent.ClearLastInteractedLiveCarousalGeoBlockedVideoId)
        },
        confirmButton = {
            SkyFilledRedButton(
                text = geoBlockingInfo?.proxyLabel ?: stringResource(id = R.string.visit_australia_channel),
                textStyle = MSB14,
                icon = R.drawable.ic_open_external,
                onClick = {
                    geoBlockingInfo?.proxyUrl?.let { onVideoGeoBlockingProxyLinkClick?.invoke(it) }
                    showGeRestrictionDialog.value = false
                }
            )
        },
        title = {
            ScalableText(
                text = geoBlockingInfo?.title ?: stringResource(id = R.string.geo_blocking_title),
                style = MSB16
            )
        },
        text = {
            ScalableText(
                text = geoBlockingInfo?.description ?: stringResource(id = R.string.geo_blocking_description),
                style = MSN12
            )
        }
    )
}
