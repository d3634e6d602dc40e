/*
 * Builds the streaming plan chooser screen: a fixed app bar above a scrolling column with the
 * logo, heading, a row of two plan cards, an availability notice and terms links, with an optional
 * full-screen loader drawn over it. PremiumAccessSubscriptionScreen wraps
 * SubscriptionScreenContent, which sets width fractions from the window width class. It also looks
 * up the monthly and yearly products by id in the billing price list and passes the resulting
 * pricing phases to LoadPriceBlocks. LoadPriceBlocks picks one of four card layouts, depending on
 * which prices exist, and each priced card reports its formatted price and product id through
 * choosePlanButtonClick. No state is held here; the caller supplies prices, links and the loader
 * flag, and recomposition redraws the screen when they change.
 */
package com.sylavel.skynews.ui.planchooser

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.android.billingclient.api.ProductDetails
import com.sylavel.commonui.composables.AppBarWithBackButton
import com.sylavel.commonui.composables.ScalableText
import com.sylavel.commonui.composables.neutral700
import com.sylavel.commonui.utils.findActivity
import com.sylavel.receipt.datasource.BillingDataSource
import com.sylavel.receipt.utils.getAnnualPrice
import com.sylavel.receipt.utils.getMonthlyPrice
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.compose.FullScreenLoader
import com.sylavel.skynews.ui.compose.MSB28
import com.sylavel.skynews.ui.compose.MSN16
import com.sylavel.skynews.ui.compose.colorPrimary
import com.sylavel.skynews.ui.compose.colorTitle1
import com.sylavel.skynews.ui.compose.inverseColorPrimary

/**
 * priceDetails may be null, and that case shows two not-available cards instead of failing. When
 * onBackButtonClick is left at its null default, the app bar's back click does nothing.
 */
@Composable
fun PremiumAccessSubscriptionScreen(
    choosePlanButtonClick: (price: String, planId: String) -> Unit,
    showLoader: Boolean,
    termsOfUseLink: String,
    privacyPolicyLink: String,
    priceDetails: List<BillingDataSource.SubscriptionPriceDetails>?,
    onBackButtonClick: (() -> Unit)? = null
) {
    // The Box stacks the content and the optional loader in the same area, with
    // inverseColorPrimary behind both.
    Box(
        modifier = Modifier.background(inverseColorPrimary),
        contentAlignment = Alignment.TopStart
    ) {
        SubscriptionScreenContent(
            priceDetails = priceDetails,
            choosePlanButtonClick = choosePlanButtonClick,
            onBackButtonClick = onBackButtonClick,
            termsOfUseLink = termsOfUseLink,
            privacyPolicyLink = privacyPolicyLink
        )

        // The loader is declared after the content inside the Box, so it is drawn on top of it,
        // while the content underneath stays composed.
        if (showLoader) {
            FullScreenLoader()
        }
    }
}

/**
 * calculateWindowSizeClass is an experimental Material 3 API, so it needs this opt-in.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
private fun SubscriptionScreenContent(
    priceDetails: List<BillingDataSource.SubscriptionPriceDetails>?,
    choosePlanButtonClick: (price: String, planId: String) -> Unit,
    onBackButtonClick: (() -> Unit)? = null,
    termsOfUseLink: String,
    privacyPolicyLink: String
) {
    // calculateWindowSizeClass takes an Activity, so the composition's context is resolved to one
    // first.
    val activity = LocalContext.current.findActivity()

    val windowSizeClass = calculateWindowSizeClass(activity).widthSizeClass

    // Start with compact/default fractions
    var cardRowWidthFraction = 0.7f
    var cardColumnWidthFraction = 0.75f

    // Compact has no branch, so it keeps 0.7 for the card row and 0.75 for the text blocks. Medium
    // sets both to 0.6 and Expanded sets both to 0.5.
    when (windowSizeClass) {
        // Medium width
        WindowWidthSizeClass.Medium -> {
            cardRowWidthFraction = 0.6f
            cardColumnWidthFraction = 0.6f
        }

        // Expanded width
        WindowWidthSizeClass.Expanded -> {
            cardRowWidthFraction = 0.5f
            cardColumnWidthFraction = 0.5f
        }
    }

    // Takes the first entry whose productId is the monthly id and hands its pricing phases to
    // getMonthlyPrice. A null list, a missing product, a null result or an empty formattedPrice
    // all give null here, which later becomes a not-available card.
    val monthlySubscriptionPrice =
        priceDetails?.firstOrNull { it.productId == "au.com.skynews.stream.monthly" }?.pricingPhases
            ?.let { it.getMonthlyPrice() }?.takeIf { it.formattedPrice.isNotEmpty() }

    // This is the same lookup for the yearly id through getAnnualPrice. The two lookups are
    // independent, so either one can be null while the other is not.
    val annualSubscriptionPrice =
        priceDetails?.firstOrNull { it.productId == "au.com.skynews.stream.yearly" }?.pricingPhases
            ?.let { it.getAnnualPrice() }?.takeIf { it.formattedPrice.isNotEmpty() }

    // Card row width rule. With both plans it is 0.9 so two priced cards fit side by side. With
    // exactly one it keeps the window-class fraction: 0.7 compact, 0.6 medium, 0.5 expanded. With
    // neither it is also 0.9, so two not-available cards fit side by side.
    var priceCardWidth = cardRowWidthFraction

    // Example in a compact window with only the monthly plan priced: the width stays 0.7, so the
    // row takes 70% of the width and each weighted card about 35%, minus padding. With both plans
    // priced, the row takes 90% and each card about 45%.
    if (monthlySubscriptionPrice != null && annualSubscriptionPrice != null)
        priceCardWidth = 0.9F
    else if(monthlySubscriptionPrice == null && annualSubscriptionPrice == null)
        priceCardWidth = 0.9F

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The app bar sits outside the scrolling column, so it stays at the top while the body
        // scrolls. It is given an empty title.
        AppBarWithBackButton(
            title = "",
            backButtonIconTint = colorPrimary,
            onBackClick = { onBackButtonClick?.invoke() },
            backgroundColor = inverseColorPrimary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        )

        // With fillMaxSize before verticalScroll, the column fills the space below the app bar and
        // lets taller content scroll inside it. The background also covers the scrolled area.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxSize()
                .background(inverseColorPrimary)
                .verticalScroll(rememberScrollState())
        ) {
            SkyLogo()

            Spacer(modifier = Modifier.height(24.dp))

            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxWidth()
            ) {
                // The text blocks use cardColumnWidthFraction, while the cards use priceCardWidth,
                // so the two can differ. For example, in a compact window with both plans priced,
                // the text is 75% wide and the cards 90%. Theme typography here replaces the
                // block's MSB28 and MSN16 defaults.
                HeadingDescriptionBlock(
                    headingTextStyle = MaterialTheme.typography.headlineLarge,
                    descriptionTextStyle = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.fillMaxWidth(cardColumnWidthFraction),
                )

                Spacer(modifier = Modifier.height(32.dp))

                // priceCardWidth has already been adjusted for how many prices exist. The card row
                // gets it as its width fraction.
                LoadPriceBlocks(
                    width = priceCardWidth,
                    monthlySubscriptionPrice = monthlySubscriptionPrice,
                    annualSubscriptionPrice = annualSubscriptionPrice,
                    choosePlanButtonClick = choosePlanButtonClick
                )

                // Only the 32 dp height matters here. It separates the card row from the
                // availability notice.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth(cardColumnWidthFraction)
                        .height(32.dp)
                )

                // The bottom padding gives the 24 dp gap before the terms block.
                ContentAvailabilityText(
                    modifier = Modifier
                        .fillMaxWidth(cardColumnWidthFraction)
                        .wrapContentHeight()
                        .padding(bottom = 24.dp)
                )

                TermsAndConditionsBlock(
                    modifier = Modifier.fillMaxWidth(cardColumnWidthFraction),
                    termsOfUseLink = termsOfUseLink,
                    privacyPolicyLink = privacyPolicyLink
                )

                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }
}

/**
 * Stacks the heading and the description, centred and separated by 24 dp. Each text fills whatever
 * width the caller's modifier allows. Both texts are given colorPrimary as an explicit color, in
 * addition to whatever colour their style carries.
 */
@Composable
private fun HeadingDescriptionBlock(
    headingTextStyle: TextStyle = MSB28,
    descriptionTextStyle: TextStyle = MSN16.copy(color = neutral700),
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Center,
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ScalableText(
            text = stringResource(R.string.subscribe_to_stream),
            style = headingTextStyle,
            color = colorPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(24.dp))

        ScalableText(
            text = stringResource(R.string.subscribe_to_stream_description),
            style = descriptionTextStyle,
            color = colorPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Always renders exactly two cards, with monthly on the left and annual on the right. Each slot
 * shows a priced card when its phase exists and a not-available card when it does not, so the row
 * keeps the same shape in all four cases. width is the fraction of the parent width the row takes.
 */
@Composable
private fun LoadPriceBlocks(
    width: Float,
    monthlySubscriptionPrice: ProductDetails.PricingPhase?,
    annualSubscriptionPrice: ProductDetails.PricingPhase?,
    choosePlanButtonClick: (price: String, planId: String) -> Unit
) {
    // IntrinsicSize.Min sets the row height from its children's minimum intrinsic heights, so the
    // row is as tall as its tallest card. The two weight(1f) cards then split the row width
    // equally.
    Row(
        modifier = Modifier
            .fillMaxWidth(width)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // These null checks smart-cast both phases, so the click lambdas below read formattedPrice
        // without any further checks.
        if (monthlySubscriptionPrice != null && annualSubscriptionPrice != null) {
            // The planId sent to the callback must match the productId used for the lookup in
            // SubscriptionScreenContent, so that a click refers to the same product. The price
            // sent is the formatted display string, not a number.
            SubscriptionPriceCard(
                heading = stringResource(R.string.streaming_subscription_monthly),
                amount = monthlySubscriptionPrice.formattedPrice,
                tenure = "/mth",
                message = "${monthlySubscriptionPrice.formattedPrice} billed monthly",
                choosePlanButtonClick = {
                    choosePlanButtonClick(
                        monthlySubscriptionPrice.formattedPrice,
                        "au.com.skynews.stream.monthly"
                    )
                },
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .padding(end = 4.dp)
            )

            // The annual card has no tenure suffix. Its message says the price is billed upfront,
            // where the monthly card says billed monthly.
            SubscriptionPriceCard(
                heading = stringResource(R.string.streaming_subscription_annual_offer),
                amount = annualSubscriptionPrice.formattedPrice,
                tenure = "",
                message = "${annualSubscriptionPrice.formattedPrice} billed upfront",
                choosePlanButtonClick = {
                    choosePlanButtonClick(
                        annualSubscriptionPrice.formattedPrice,
                        "au.com.skynews.stream.yearly"
                    )
                },
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .padding(start = 4.dp)
            )
        } else if (monthlySubscriptionPrice != null) {
            SubscriptionPriceCard(
                heading = stringResource(R.string.streaming_subscription_monthly),
                amount = monthlySubscriptionPrice.formattedPrice,
                tenure = "/mth",
                message = "${monthlySubscriptionPrice.formattedPrice} billed monthly",
                choosePlanButtonClick = {
                    choosePlanButtonClick(
                        monthlySubscriptionPrice.formattedPrice,
                        "au.com.skynews.stream.monthly"
                    )
                },
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .padding(end = 4.dp)
            )

            // The missing annual plan takes the right slot as a not-available card under the
            // annual heading, with theme bodyMedium for its message.
            SubscriptionNotAvailableCard(
                heading = stringResource(R.string.streaming_subscription_annual_offer),
                messageTextStyle = MaterialTheme.typography.bodyMedium,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .padding(end = 4.dp)
            )
        } else if (annualSubscriptionPrice != null) {
            // This mirrors the previous case: the monthly slot becomes a not-available card and
            // the annual slot stays priced.
            SubscriptionNotAvailableCard(
                heading = stringResource(R.string.streaming_subscription_monthly),
                messageTextStyle = MaterialTheme.typography.bodyMedium,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .padding(end = 4.dp)
            )

            SubscriptionPriceCard(
                heading = stringResource(R.string.streaming_subscription_annual_offer),
                amount = annualSubscriptionPrice.formattedPrice,
                tenure = "",
                message = "${annualSubscriptionPrice.formattedPrice} billed upfront",
                choosePlanButtonClick = {
                    choosePlanButtonClick(
                        annualSubscriptionPrice.formattedPrice,
                        "au.com.skynews.stream.yearly"
                    )
                },
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .padding(end = 4.dp)
            )
        } else {
            // This case is reached when priceDetails is null or empty, when neither product id is
            // found, or when both prices come back null or empty.
            SubscriptionNotAvailableCard(
                heading = stringResource(R.string.streaming_subscription_monthly),
                messageTextStyle = MaterialTheme.typography.bodyMedium,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .padding(end = 4.dp)
            )

            SubscriptionNotAvailableCard(
                heading = stringResource(R.string.streaming_subscription_annual_offer),
                messageTextStyle = MaterialTheme.typography.bodyMedium,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .padding(end = 4.dp)
            )
        }
    }
}

/**
 * Shows the availability notice in MSN16 made bold and coloured colorTitle1. The caller sets its
 * width and spacing through modifier.
 */
@Composable
fun ContentAvailabilityText(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.stream_content_availability_text),
        style = MSN16.copy(
            color = colorTitle1,
            fontWeight = FontWeight.Bold
        ),
        modifier = modifier
    )
}

/**
 * With no modifier, the image takes the drawable's intrinsic size within the parent's limits, and
 * Fit keeps its aspect ratio if it has to shrink.
 */
@Composable
fun SkyLogo() {
    Image(
        painter = painterResource(R.drawable.ic_brand_logo),
        contentDescription = "Sky news logo",
        contentScale = ContentScale.Fit
    )
}
