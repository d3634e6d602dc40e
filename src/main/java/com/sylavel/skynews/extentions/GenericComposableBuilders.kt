/*
 * Renders a horizontally scrolling row of news cards, optionally ending in a "see more" tile. The
 * window size class of the hosting activity selects tablet or phone spacing and text styles. Each
 * card passes its item's callBackData to the click and long-press callbacks, while the tile calls
 * onSeeMoreClick. All gaps come from spacers that the loop emits between cards, so their order
 * fixes the layout.
 */
package com.sylavel.skynews.extentions

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.sylavel.commonui.composables.CarousalMoreItem
import com.sylavel.commonui.composables.CarousalNewsItem
import com.sylavel.commonui.models.CarousalNewsItemData
import com.sylavel.commonui.utils.isTablet
import com.sylavel.commonui.utils.findActivity
import com.sylavel.commonui.utils.getVideoSnippetExoplayer
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.compose.MSB14
import com.sylavel.skynews.ui.compose.MSB18
import com.sylavel.skynews.ui.compose.MSB22
import com.sylavel.skynews.ui.compose.MSB24
import com.sylavel.skynews.ui.compose.MSN12
import com.sylavel.skynews.ui.compose.MSN14
import com.sylavel.skynews.ui.compose.accentColor
import com.sylavel.skynews.ui.compose.colorTitle
import com.sylavel.skynews.ui.compose.contentTitleColor1
import com.sylavel.skynews.ui.compose.inverseColorPrimary
import com.sylavel.skynews.ui.compose.components.SkyVideoInfoBlock
import com.sylavel.skynews.ui.stream.KickerContent

/**
 * Callers get back whatever callBackData they stored on an item, not the item itself. The see-more
 * tile is emitted inside the loop, so it needs isIndexNavigationEnabled and a non-empty list.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun GenericCarousal(
    carousalItems: List<CarousalNewsItemData>,
    isIndexNavigationEnabled: Boolean = false,
    indexTitle: String?,
    onItemClick: ((callBackData: Any?) -> Unit)? = null,
    onItemLongPress: ((callBackData: Any?) -> Unit)? = null,
    onSeeMoreClick: (() -> Unit)? = null
) {

    val context = LocalContext.current
    // calculateWindowSizeClass takes an Activity, so the context is first resolved to its
    // activity.
    val windowSizeClass = calculateWindowSizeClass(context.findActivity())
    val isTablet = windowSizeClass.isTablet()

    Box(modifier = Modifier.wrapContentHeight(), contentAlignment = Alignment.TopStart) {
        // With IntrinsicSize.Min the row is as tall as the tallest child's minimum intrinsic
        // height, and each card's fillMaxHeight stretches to that height so the cards line up. The
        // scroll lets the row grow wider than the screen.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .horizontalScroll(rememberScrollState())
                .padding(bottom = 18.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            carousalItems.forEachIndexed { index, item ->
                val titleHeight = if (isTablet) 259.dp else 175.dp
                // This is the gap before every card: 32dp before the first card on a tablet and
                // 16dp otherwise. On a phone, two cards read as 16, card, 16, card, followed by
                // the trailing space.
                Spacer(modifier = Modifier.width(if (isTablet && index == 0) 32.dp else 16.dp))

                // A null, empty or whitespace-only kickerText hides the kicker slot.
                val isKicker = !item.kickerText.isNullOrBlank()

                // A player is requested for each card on every composition and is passed along
                // with that item's snippet URL.
                val exoPlayer = context.getVideoSnippetExoplayer()

                CarousalNewsItem(
                    modifier = Modifier.fillMaxHeight(),
                    data = item,
                    titleMaxLines = Int.MAX_VALUE,
                    standFirstMaxLines = Int.MAX_VALUE,
                    titleTextStyle = (if (isTablet) MSB18 else MSB14).copy(
                        color = colorTitle
                    ),
                    standFirstTextStyle = MSN14.copy(color = contentTitleColor1),
                    labelTextStyle = MSN12.copy(color = accentColor),
                    showKicker = isKicker,
                    kicker = {
                        item.kickerText?.let { KickerContent(kickerText = it) }
                    },
                    videoInfoContent = {
                        SkyVideoInfoBlock(
                            duration = item.videoDuration
                        )
                    },
                    onClick = {
                        onItemClick?.invoke(item.callBackData)
                    },
                    onLongPress = { onItemLongPress?.invoke(item.callBackData) },
                    videoSnippetExoPlayer = exoPlayer,
                    videoSnippetUrl = item.videoSnippetUrl
                )

                // This runs only after the final card, so an empty list never shows the tile. A
                // null indexTitle becomes an empty title.
                if (index == carousalItems.lastIndex && isIndexNavigationEnabled) {
                    Spacer(modifier = Modifier.width(16.dp))

                    // The tile uses the larger MSB24 style on tablets and MSB22 on phones.
                    CarousalMoreItem(
                        title = indexTitle ?: "",
                        message = stringResource(R.string.see_more_from),
                        messageTextStyle = (if (isTablet) MSB24 else MSB22),
                        backgroundColor = inverseColorPrimary,
                        onClick = remember(onSeeMoreClick) { { onSeeMoreClick?.invoke() } }
                    )

                    Spacer(modifier = Modifier.width(if (isTablet) 32.dp else 16.dp))
                }

                // This adds end padding after the last element, 32dp on a tablet and 16dp on a
                // phone. When the tile is shown, it adds to the spacer placed after the tile.
                if (index == carousalItems.lastIndex) {
                    Spacer(modifier = Modifier.width(if (isTablet) 32.dp else 16.dp))
                }
            }
        }
    }
}
