/*
 * Renders one onboarding feature page, with a title and description, the feature image and an
 * action button, in a column that fills 80% of the height, scrolls and is centred on the screen.
 * The window's width size class sets what fraction of the width the text block, button and image
 * take. The result of isTablet picks the larger or smaller text styles. Pressing the button passes
 * the page's action button type to the caller's callback.
 */
package com.sylavel.skynews.ui.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.sylavel.commonui.utils.findActivity
import com.sylavel.commonui.utils.isTablet
import com.sylavel.skynews.ui.compose.MSB28
import com.sylavel.skynews.ui.compose.MSB32
import com.sylavel.skynews.ui.compose.MSN16
import com.sylavel.skynews.ui.compose.MSN18
import com.sylavel.skynews.ui.compose.colorPrimary
import com.sylavel.skynews.ui.compose.components.SkyFilledRedButton
import com.sylavel.skynews.ui.models.OnboardingActionButtonType

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun FeatureHighlightScreen(
    page: OnboardingPageUIState.FeatureHighlightScreen,
    onActionButtonClick: ((OnboardingActionButtonType) -> Unit)? = null
) {
    // calculateWindowSizeClass needs an Activity, so the composition's context is passed through
    // findActivity first.
    val configuration = LocalContext.current
    val currentScreenSize = calculateWindowSizeClass(activity = configuration.findActivity())
    val isTablet = currentScreenSize.isTablet()

    // Sets the width fraction shared by the text block and the button: 0.6 on Medium, 0.45 on
    // Expanded, and 0.85 on Compact or any other class. On a Compact window 1000px wide, both are
    // laid out 850px wide.
    val reformatFeatureScreenMaxWidth = when (currentScreenSize.widthSizeClass) {
        WindowWidthSizeClass.Medium -> 0.6f
        WindowWidthSizeClass.Expanded -> 0.45f
        else -> 0.85f
    }

    // Sets the image's own width fraction: 0.9 on Compact, 0.6 on Medium and 0.3 on Expanded. So
    // on Expanded the image is narrower than the text above it, while on Medium the two widths
    // match.
    val imageFeatureMaxWidth = when (currentScreenSize.widthSizeClass) {
        WindowWidthSizeClass.Medium -> 0.6f
        WindowWidthSizeClass.Expanded -> 0.3f
        else -> 0.9f
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The column's height is limited to 80% of the screen by being applied before
        // verticalScroll. Content taller than that scrolls instead of being cut off.
        Column(
            modifier = Modifier
                .fillMaxHeight(0.8f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(reformatFeatureScreenMaxWidth),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Tablets get MSB32 and other devices MSB28, and copy() replaces the colour with
                // colorPrimary in both cases. The description below follows the same pattern with
                // MSN18 and MSN16.
                Text(
                    text = page.feature.title,
                    modifier = Modifier,
                    style = if (isTablet) MSB32.copy(color = colorPrimary) else MSB28.copy(color = colorPrimary),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = page.feature.description,
                    modifier = Modifier,
                    style = if (isTablet) MSN18.copy(color = colorPrimary) else MSN16.copy(
                        color = colorPrimary
                    ),
                    textAlign = TextAlign.Center
                )
            }

            // featureImage is used as a drawable resource id. A null contentDescription keeps the
            // image out of accessibility announcements. FillWidth scales the image to the chosen
            // width while keeping its aspect ratio, and the corners are clipped to an 8dp radius.
            Image(
                painter = painterResource(id = page.feature.featureImage),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(imageFeatureMaxWidth)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.FillWidth
            )
            // A null onActionButtonClick makes the button do nothing; actionButtonType is passed on
            // unchanged.
            SkyFilledRedButton(
                modifier = Modifier
                    .fillMaxWidth(reformatFeatureScreenMaxWidth),
                text = page.actionButtonLabel,
                onClick = { onActionButtonClick?.invoke(page.actionButtonType) }
            )
        }
    }
}
