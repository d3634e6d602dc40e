/*
 * Draws a full-height paywall-style screen over a left-to-right gradient, with a back app bar that
 * stays fixed above a vertically scrolling, centred stack of content. The stack is an optional
 * story block, a white title, a white message and a subscription benefits block. The widths of the
 * two blocks are chosen from the activity window's width size class. The login, subscribe and back
 * callbacks and the pricing phase are passed straight through to the child composables without
 * being used here.
 */
package com.sylavel.skynews.ui.compose.screens.roadblock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.android.billingclient.api.ProductDetails
import com.sylavel.commonui.composables.AppBarWithBackButton
import com.sylavel.commonui.utils.findActivity
import com.sylavel.skynews.ui.compose.MSB28
import com.sylavel.skynews.ui.compose.MSN16
import com.sylavel.skynews.ui.compose.color_primary
import com.sylavel.skynews.ui.compose.kicker_color
import com.sylavel.skynews.ui.compose.screens.roadblock.BreachStoryBlock
import com.sylavel.skynews.ui.compose.screens.roadblock.SubscriptionBenefitsBlock

/**
 * The opt-in is required because calculateWindowSizeClass belongs to the experimental Material 3
 * window size class API.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun BreachScreen(
    modifier: Modifier = Modifier,
    breachTitle: String,
    breachMessage: String,
    storyBlockTitle: String,
    storyBlockVideoDuration: String? = null,
    storyBlockImageUrl: String,
    hasVideo: Boolean,
    isArticleBreach: Boolean = true,
    priceDetails: ProductDetails.PricingPhase?,
    onLoginButtonClick: () -> Unit,
    onSubscribeNowButtonClick: (() -> Unit)? = null,
    appbarPaddingValues: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
    onBack: () -> Unit,
) {
    // The scroll state is remembered across recompositions, so the scroll position survives them.
    // It is attached only to the inner column, so the app bar never scrolls away.
    val scrollState = rememberScrollState()
    // The size class comes from the host activity's window, not from this composable's own
    // constraints. Both width choices below therefore follow the whole window.
    val windowSize = calculateWindowSizeClass(LocalContext.current.findActivity())

    // Compact, and any other class, falls to 0.9. For example, an Expanded window 1000dp wide
    // gives a story block about 500dp wide, while a compact phone uses 90% of the width.
    val blockWidthFraction = when (windowSize.widthSizeClass) {
        WindowWidthSizeClass.Medium -> 0.6f
        WindowWidthSizeClass.Expanded -> 0.5f
        else -> 0.9f
    }

    // Filling the full height makes the gradient cover the whole screen, even when the content is
    // shorter than the screen.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .background(
                Brush.horizontalGradient(
                    listOf(
                        color_primary,
                        kicker_color
                    )
                )
            ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The title is an empty string, so the bar shows only the back control, inset by 16dp on
        // each side by default.
        AppBarWithBackButton(
            "",
            Modifier.padding(appbarPaddingValues),
            Color.White,
            // The label reads in white beside its white icon, over the dark gradient.
            labelTextStyle = MaterialTheme.typography.titleMedium.copy(color = Color.White),
            onBackClick = onBack
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The Box centres the inner column, which wraps its content and so is only as wide as
            // its widest child.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // When isArticleBreach is false, both the story block and its 32dp gap are
                    // skipped, so the title becomes the first item.
                    if (isArticleBreach) {
                        BreachStoryBlock(
                            modifier = Modifier.fillMaxWidth(blockWidthFraction),
                            imageUrl = storyBlockImageUrl,
                            title = storyBlockTitle,
                            hasVideo = hasVideo,
                            videoDuration = storyBlockVideoDuration
                        )
                        Spacer(modifier = Modifier.height(32.dp))
                    }
                    Text(
                        text = breachTitle,
                        style = MSB28.copy(color = Color.White),
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = breachMessage,
                        style = MSN16.copy(color = Color.White),
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // On Medium and Expanded windows the benefits block is narrower than the story
                    // block (0.45 and 0.35 against 0.6 and 0.5). Both blocks share 0.9 otherwise.
                    // For example, a Medium window 700dp wide gives about 315dp.
                    SubscriptionBenefitsBlock(
                        modifier = Modifier.fillMaxWidth(
                            when (windowSize.widthSizeClass) {
                                WindowWidthSizeClass.Medium -> 0.45f
                                WindowWidthSizeClass.Expanded -> 0.35f
                                else -> 0.9f
                            }
                        ),
                        priceDetails = priceDetails,
                        onLoginButtonClick = onLoginButtonClick,
                        onSubscribeNowButtonClick = onSubscribeNowButtonClick
                    )
                    // This gap leaves 64dp of gradient below the benefits block at the end of the
                    // scroll.
                    Spacer(modifier = Modifier.height(64.dp))
                }
            }
        }
    }
}
