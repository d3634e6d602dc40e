/*
 * Renders an onboarding page with a title, a scrollable list of features and one action button,
 * all centered and narrowed according to the window's width size class. FeatureListScreen reads
 * the page state and hands each feature to FeaturedListItem, which draws a round icon beside a
 * title and description. Each composable computes the window size class itself from the activity
 * found through LocalContext, so tablet sizing is decided separately in both. The button passes
 * the page's action type to the optional callback.
 */
package com.sylavel.skynews.ui.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sylavel.commonui.utils.findActivity
import com.sylavel.commonui.utils.isTablet
import com.sylavel.skynews.ui.compose.MSB16
import com.sylavel.skynews.ui.compose.MSB18
import com.sylavel.skynews.ui.compose.MSB28
import com.sylavel.skynews.ui.compose.MSB32
import com.sylavel.skynews.ui.compose.MSN14
import com.sylavel.skynews.ui.compose.MSN16
import com.sylavel.skynews.ui.compose.colorPrimary
import com.sylavel.skynews.ui.compose.lowEmphasisGray
import com.sylavel.skynews.ui.compose.sky_dark_blue
import com.sylavel.skynews.ui.compose.components.SkyFilledRedButton
import com.sylavel.skynews.ui.models.OnboardingActionButtonType

@Composable
fun FeatureListScreen(
    page: OnboardingPageUIState.FeatureListScreen,
    onActionButtonClick: ((OnboardingActionButtonType) -> Unit)? = null
) {

    val context = LocalContext.current
    // calculateWindowSizeClass needs an Activity, so findActivity resolves it from the
    // composition's context.
    val windowInfo = calculateWindowSizeClass(activity = context.findActivity())
    val isTablet = windowInfo.isTablet()
    // Content gets narrower as the window gets wider
    val columnWidth = when (windowInfo.widthSizeClass) {
        // Compact and any other class take the else branch. For example, a 1000dp-wide Expanded
        // window gives content 450dp wide, because the fraction applies to the full width the Box
        // passes down.
        WindowWidthSizeClass.Medium -> 0.6f
        WindowWidthSizeClass.Expanded -> 0.45f
        else -> { 0.85f }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The column spans 80% of the height. SpaceBetween keeps the title at the top and the
        // button at the bottom, with the list between them.
        Column(modifier = Modifier.fillMaxHeight(0.8f),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally) {
            Column(
                modifier = Modifier.fillMaxWidth(columnWidth),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = page.title,
                    textAlign = TextAlign.Center,
                    style = if (isTablet) MSB32.copy(colorPrimary) else MSB28.copy(colorPrimary)
                )
                Spacer(modifier = Modifier.height(32.dp))
            }
            // weight(1f) lets the list take only the height the title and button leave, so a long
            // feature list scrolls instead of pushing the button off screen.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth(columnWidth)
                    .weight(1f)
            ) {
                items(page.features) {
                    // The spacer comes before each item, so the first feature also sits below the
                    // title's 32dp gap, giving 48dp on phones and 56dp on tablets.
                    Spacer(modifier = Modifier.height(if (isTablet) 24.dp else 16.dp))
                    FeaturedListItem(it)
                }
            }
            // With no callback supplied, the click does nothing.
            SkyFilledRedButton(
                modifier = Modifier
                    .fillMaxWidth(columnWidth)
                    .padding(top = 16.dp),
                text = page.actionButtonLabel,
                onClick = {
                    onActionButtonClick?.invoke(page.actionButtonType)
                })
        }

    }
}

/**
 * Shows one feature as a round icon followed by its title and description, sized up when the
 * window counts as a tablet.
 */
@Composable
fun FeaturedListItem(feature: OnboardingPageUIState.Feature) {
    val context = LocalContext.current
    // This is recomputed in every list item rather than passed in from FeatureListScreen.
    val windowInfo = calculateWindowSizeClass(activity = context.findActivity())
    val isTablet = windowInfo.isTablet()
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The modifier order matters: clipping to a 100% corner shape makes a circle, the
        // background fills it, and the padding sits inside it. The circle is 24+2×12=48dp on
        // phones and 32+2×16=64dp on tablets. A null contentDescription marks the icon as
        // decorative.
        Icon(
            painter = painterResource(id = feature.featureImage),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(100))
                .background(sky_dark_blue)
                .padding(if(isTablet) 16.dp else 12.dp)
                .size(if (isTablet) 32.dp else 24.dp),
            tint = Color.White)
        Spacer(modifier = Modifier.width(16.dp))
        // fillMaxWidth takes the width left after the icon and spacer, so long descriptions wrap.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = feature.title,
                style = if(isTablet) MSB18.copy(color = colorPrimary) else MSB16.copy(color = colorPrimary)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = feature.description,
                style = if(isTablet) MSN16.copy(color = lowEmphasisGray) else MSN14.copy(color = lowEmphasisGray)
            )
        }
    }
}
