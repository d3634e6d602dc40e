/*
 * Shows a screen listing video shows fetched from an index URL, switching between loading, error
 * and list views based on the view model's UI state. ShowsScreen collects uiState and starts
 * fetchShows when indexUrl changes. Once the data is ready it shows a top app bar above
 * VideoShowList. VideoShowList places each show in a lazy column, using wider padding and larger
 * text styles when the window size class counts as a tablet, and passes clicks to the optional
 * callback. Two previews fill the list with twenty generated shows.
 */
package com.sylavel.skynews.ui.stream.shows

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.sylavel.commonui.composables.VideoShowItem
import com.sylavel.commonui.utils.findActivity
import com.sylavel.commonui.utils.isTablet
import com.sylavel.skynews.ui.compose.MSB18
import com.sylavel.skynews.ui.compose.MSN12
import com.sylavel.skynews.ui.compose.MSN14
import com.sylavel.skynews.ui.compose.MSN16
import com.sylavel.skynews.ui.compose.colorPrimary
import com.sylavel.skynews.ui.compose.colorTitle
import com.sylavel.skynews.ui.compose.components.SkyCenterAlignedTopAppBar
import com.sylavel.skynews.ui.compose.screens.GenericErrorScreen
import com.sylavel.skynews.ui.compose.screens.GenericLoadingScreen
import com.sylavel.skynews.ui.models.VideoShow
import com.sylavel.skynews.ui.viewmodels.VideoShowsViewModel

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun ShowsScreen(
    indexUrl: String,
    title: String,
    videoShowViewModel: VideoShowsViewModel = hiltViewModel(),
    onBackButtonClicked: (() -> Unit)? = null,
    onShowClick: ((show: VideoShow) -> Unit)? = null
) {
    // collectAsState recomposes the screen on each new uiState value. The branches below check
    // isLoading first, so the loader is shown even when hasError is also set.
    val state by videoShowViewModel.uiState.collectAsState()
    // The window size class is worked out from the activity reached through the current context,
    // and here it only decides the tablet flag passed to the list.
    val windowSizeClass =
        androidx.compose.material3.windowsizeclass.calculateWindowSizeClass(
            activity = LocalContext.current.findActivity()
        )

    // Keyed on indexUrl, so the fetch runs on first composition and again only when the URL
    // changes, not on every recomposition caused by state updates.
    LaunchedEffect(indexUrl) {
        videoShowViewModel.fetchShows(indexUrl)
    }

    if (state.isLoading) {
        // Progress loader
        GenericLoadingScreen()
    } else if (state.hasError) {
        // Error loading VideoShow List
        GenericErrorScreen {
            // Retry calls the same fetch with the current indexUrl, which should move the state
            // back through loading.
            videoShowViewModel.fetchShows(indexUrl)
        }
    } else {
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SkyCenterAlignedTopAppBar(
                title = title,
                backgroundColor = colorPrimary,
                onBackButtonClicked = onBackButtonClicked
            )

            VideoShowList(
                shows = state.videoShows,
                isTablet = windowSizeClass.isTablet(),
                onShowClick = onShowClick
            )
        }
    }
}

@Composable
fun VideoShowList(
    shows: List<VideoShow>,
    isTablet: Boolean = false,
    onShowClick: ((show: VideoShow) -> Unit)? = null
) {
    // Tablets get 32dp side padding and phones 16dp, applied to both start and end of every item.
    val horizontalPadding = if (isTablet) 32.dp else 16.dp
    LazyColumn {
        // The first item gets 32dp top padding and the last gets 32dp bottom padding, while the
        // gaps inside the list are 16dp. A one-item list gets 32dp on both sides, because index 0
        // is also lastIndex.
        itemsIndexed(
            items = shows
        ) { index, show ->
            val modifier = Modifier.padding(
                start = horizontalPadding,
                top = if (index == 0) 32.dp else 16.dp,
                end = horizontalPadding,
                bottom = if (index == shows.lastIndex) 32.dp else 16.dp
            )

            // Remembered per callback and show, so the click lambda keeps the same identity across
            // recompositions until either one changes. With a null callback the item is still
            // clickable but does nothing.
            val onClick: () -> Unit = remember(onShowClick, show) {
                {
                    onShowClick?.invoke(show)
                }
            }

            VideoShowItem(
                modifier = modifier.clickable(onClick = onClick),
                imageUrl = show.imageUrl,
                title = show.title,
                description = show.description,
                titleStyle = MSB18.copy(color = colorTitle),
                standFirstStyle =  (if (isTablet) MSN16 else MSN14).copy(color = colorTitle),
                episodeInfoTextStyle =  (if (isTablet) MSN14 else MSN12).copy(color = colorTitle),
            )
        }
    }
}


//region PREVIEW
@Composable
@Preview(showBackground = true)
fun VideoShowListPreview() {
    val list = mutableListOf<VideoShow>()
    // Builds twenty shows titled 1 to 20, each with the same image, description and an empty
    // route.
    repeat(20) {
        list.add(
            VideoShow(
                title = "The Lorem Ipsum Show ${it + 1}",
                imageUrl = "https://images.example/show.jpg",
                description = "Lorem Ipsum and his guests will provide audiences with news of the day and his perspective on what’s making headlines across the country.",
                route = ""
            )
        )
    }
    VideoShowList(list)
}

@Composable
@Preview(device = "spec:id=reference_tablet,shape=Normal,width=1280,height=800,unit=dp,dpi=240", showBackground = true)
fun VideoShowListTabletPreview() {
    val list = mutableListOf<VideoShow>()
    repeat(20) {
        list.add(
            VideoShow(
                title = "The Lorem Ipsum Show ${it + 1}",
                imageUrl = "https://images.example/show.jpg",
                description = "Lorem Ipsum and his guests will provide audiences with news of the day and his perspective on what’s making headlines across the country.",
                route = ""
            )
        )
    }
    // Called without isTablet, so it renders with the default phone padding and text styles on the
    // 1280 by 800 dp tablet canvas.
    VideoShowList(list)
}
//endregion
