/*
 * Renders a plan-chooser screen that offers monthly, annual and free access options. The public
 * entry point places the content in a Box and can draw a full-screen loader over it. The content
 * picks width fractions from the window width size class. It looks up the monthly and yearly
 * pricing phases by product id in the billing price list and hands both to the price-block
 * composable, which picks a card layout from whichever phases are present. Each pick calls
 * choosePlanButtonClick with a formatted price and a product id, and the free row passes "0" with
 * an empty id.
 */
package com.sylavel.skynews.ui.planchooser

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
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.android.billingclient.api.ProductDetails
import com.sylavel.commonui.composables.AppBarWithBackButton
import com.sylavel.commonui.composables.ScalableText
import com.sylavel.commonui.utils.findActivity
import com.sylavel.receipt.datasource.BillingDataSource
import com.sylavel.receipt.utils.getAnnualPrice
import com.sylavel.receipt.utils.getMonthlyPrice
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.compose.FullScreenLoader

/**
 * Entry point. The caller owns the loading flag and the purchase callback; this composable only
 * lays out the content and overlays the loader.
 */
@Composable
fun CommentPremiumAccessSubscriptionScreen(
    choosePlanButtonClick: (String, String) -> Unit,
    showLoader: Boolean,
    termsOfUseLink: String,
    privacyPolicyLink: String,
    priceDetails: List<BillingDataSource.SubscriptionPriceDetails>?,
    onBackButtonClick: (() -> Unit)? = null,
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        SubscriptionScreenContent(
            priceDetails,
            choosePlanButtonClick,
            termsOfUseLink,
            privacyPolicyLink,
            onBackButtonClick
        )
        // Children of a Box draw in declaration order, so the loader is drawn after the content
        // and covers it while showLoader is true.
        if (showLoader) {
            FullScreenLoader()
        }
    }
}

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
private fun SubscriptionScreenContent(
    priceDetails: List<BillingDataSource.SubscriptionPriceDetails>?,
    choosePlanButtonClick: (String, String) -> Unit,
    termsOfUseLink: String,
    privacyPolicyLink: String,
    onBackButtonClick: (() -> Unit)? = null,
) {
    // calculateWindowSizeClass takes an Activity, so one is looked up from the current composition
    // context rather than passing the context itself.
    val widthSizeClass =
        calculateWindowSizeClass(LocalContext.current.findActivity()).widthSizeClass
    // Wider windows show the content in a narrower fraction of the width
    val (headingDescriptionWidth, subscriptionOptionsWidth) = when (widthSizeClass) {
        // In a Medium window, for example 700dp wide, the heading block gets 0.6 of the width
        // (420dp) and the price options get 0.73 (511dp).
        WindowWidthSizeClass.Medium -> {
            0.6f to 0.73f
        }

        // Expanded windows get the narrowest fractions, so on a 1000dp window the options take
        // 430dp and do not stretch across the screen.
        WindowWidthSizeClass.Expanded -> {
            0.35f to 0.43f
        }

        else -> {
            // Compact widths, and any other class value, fall through to the widest fractions.
            0.8f to 0.9f
        }
    }

    // This is null when priceDetails is null, when no entry has the monthly product id, when
    // pricingPhases is null, or when the chosen phase has an empty formattedPrice.
    // LoadPriceBlocksWithZero treats null as "not available".
    val applicablePricePhase = priceDetails?.firstOrNull {
        it.productId == "au.com.skynews.stream.monthly"
    }?.pricingPhases?.let {
        it.getMonthlyPrice()
    }?.takeIf { it.formattedPrice.isNotEmpty() }

    // Same lookup for the yearly product. The two results are independent, so either, both or
    // neither may be null.
    val applicableAnnualPricePhase = priceDetails?.firstOrNull {
        it.productId == "au.com.skynews.stream.yearly"
    }?.pricingPhases?.let {
        it.getAnnualPrice()
    }?.takeIf {
        it.formattedPrice.isNotEmpty()
    }

    // The app bar sits outside the scrolling column, so it stays fixed while the plan content
    // scrolls beneath it.
    Column {
        // The title is left empty. When no back handler is supplied, a back click does nothing.
        AppBarWithBackButton(
            title = "",
            onBackClick = {
                onBackButtonClick?.invoke()
            },

            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The logo and everything below it scroll together and are centred horizontally.
            SkyLogo()
            Spacer(modifier = Modifier.height(24.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // headingDescriptionWidth is reused for the availability text and the terms block,
                // so all three text areas share the same width and line up.
                HeadingDescriptionBlock(
                    modifier = Modifier.fillMaxWidth(headingDescriptionWidth),
                )
                Spacer(modifier = Modifier.height(32.dp))

                // The price options use the separate subscriptionOptionsWidth, which is wider than
                // the text blocks in every size class.
                LoadPriceBlocksWithZero(
                    subscriptionOptionsWidth,
                    applicablePricePhase,
                    applicableAnnualPricePhase,
                    choosePlanButtonClick
                )

                Spacer(modifier = Modifier.height(32.dp))
                // The bottom padding here gives the gap before the terms block, since no Spacer
                // sits between them.
                ContentAvailabilityText(
                    modifier = Modifier
                        .fillMaxWidth(headingDescriptionWidth)
                        .wrapContentHeight()
                        .padding(bottom = 24.dp)
                )
                TermsAndConditionsBlock(
                    modifier = Modifier.fillMaxWidth(headingDescriptionWidth),
                    termsOfUseLink = termsOfUseLink,
                    privacyPolicyLink = privacyPolicyLink
                )
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }
}

/**
 * The text styles default to theme typography, so callers can restyle the heading and description
 * without touching the layout. Both texts fill the block width and are centred.
 */
@Composable
private fun HeadingDescriptionBlock(
    modifier: Modifier = Modifier,
    headingTextStyle: TextStyle = MaterialTheme.typography.headlineLarge,
    descriptionTextStyle: TextStyle = MaterialTheme.typography.bodyMedium
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ScalableText(
            stringResource(R.string.choose_your_plan),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = headingTextStyle,
        )
        Spacer(modifier = Modifier.height(24.dp))
        ScalableText(
            stringResource(R.string.register_for_access_to_comments),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = descriptionTextStyle,
        )
    }
}

/**
 * Shows one row of two cards chosen by which pricing phases are present, then always shows a
 * free-offer row underneath, whichever branch ran.
 */
@Composable
private fun LoadPriceBlocksWithZero(
    subscriptionOptionsWidth: Float,
    applicablePricePhase: ProductDetails.PricingPhase?,
    applicableAnnualPricePhase: ProductDetails.PricingPhase?,
    choosePlanButtonClick: (String, String) -> Unit
) {
    // The column's width is the fraction from SubscriptionScreenContent, and IntrinsicSize.Min
    // limits its height to the minimum its children need.
    Column(
        modifier = Modifier
            .fillMaxWidth(subscriptionOptionsWidth)
            .height(IntrinsicSize.Min)
    ) {
        // The branches cover all four combinations of the two nullable phases. Each slot without a
        // phase gets a not-available card, so every branch keeps a two-column layout.
        when {
            // Both plans are available. Each card has weight 1f and so takes half the row, and the
            // 4dp end and start paddings leave an 8dp gap between them.
            applicablePricePhase != null && applicableAnnualPricePhase != null -> {
                // Setting height to IntrinsicSize.Min makes the row as tall as the tallest card's
                // minimum intrinsic height.
                Row(
                    modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // For a formattedPrice of "$9.99", this card shows "$9.99" with "/mth" and the
                    // message "$9.99 billed monthly". A tap passes "$9.99" and the monthly product
                    // id to the callback.
                    SubscriptionPriceCard(
                        modifier = Modifier.weight(1f).wrapContentHeight().padding(end = 4.dp),
                        heading = stringResource(R.string.streaming_subscription_monthly),
                        amount = applicablePricePhase.formattedPrice,
                        tenure = "/mth",
                        message = applicablePricePhase.formattedPrice + " billed monthly",
                        choosePlanButtonClick = {
                            choosePlanButtonClick.invoke(
                                applicablePricePhase.formattedPrice,
                                "au.com.skynews.stream.monthly"
                            )
                        },
                    )
                    // The annual card has no tenure suffix. Its message says the price is billed
                    // upfront, and a tap passes the yearly product id.
                    SubscriptionPriceCard(
                        modifier = Modifier.weight(1f).wrapContentHeight().padding(start = 4.dp),
                        heading = stringResource(R.string.streaming_subscription_annual_offer),
                        amount = applicableAnnualPricePhase.formattedPrice,
                        tenure = "",
                        message = applicableAnnualPricePhase.formattedPrice + " billed upfront",
                        choosePlanButtonClick = {
                            choosePlanButtonClick.invoke(
                                applicableAnnualPricePhase.formattedPrice,
                                "au.com.skynews.stream.yearly"
                            )
                        },
                    )
                }
            }

            // Only the monthly phase resolved, so the annual slot shows a not-available card under
            // the same annual heading.
            applicablePricePhase != null -> {
                Row(
                    modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    SubscriptionPriceCard(
                        modifier = Modifier.weight(1f).wrapContentHeight(),
                        heading = stringResource(R.string.streaming_subscription_monthly),
                        amount = applicablePricePhase.formattedPrice,
                        tenure = "/mth",
                        message = applicablePricePhase.formattedPrice + " billed monthly",
                        choosePlanButtonClick = {
                            choosePlanButtonClick.invoke(
                                applicablePricePhase.formattedPrice,
                                "au.com.skynews.stream.monthly"
                            )
                        },
                    )

                    // The start padding keeps the same 4dp inner spacing as the annual card in the
                    // two-plan row. The monthly card here has no end padding, so the gap is 4dp.
                    SubscriptionNotAvailableCard(
                        modifier = Modifier.weight(1f).wrapContentHeight().padding(start = 4.dp),
                        heading = stringResource(R.string.streaming_subscription_annual_offer),
                        messageTextStyle = MaterialTheme.typography.bodyMedium
                    )
                }
            }

            // Only the annual phase resolved, so the monthly slot shows a not-available card.
            // Neither card in this branch has padding, so the two touch.
            applicableAnnualPricePhase != null -> {
                Row(
                    modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    SubscriptionNotAvailableCard(
                        modifier = Modifier.weight(1f).wrapContentHeight(),
                        heading = stringResource(R.string.streaming_subscription_monthly),
                        messageTextStyle = MaterialTheme.typography.bodyMedium
                    )
                    // A tap sends the annual formatted price with the yearly product id, the same
                    // as in the two-plan branch.
                    SubscriptionPriceCard(
                        modifier = Modifier.weight(1f).wrapContentHeight(),
                        heading = stringResource(R.string.streaming_subscription_annual_offer),
                        amount = applicableAnnualPricePhase.formattedPrice,
                        tenure = "",
                        message = applicableAnnualPricePhase.formattedPrice + " billed upfront",
                        choosePlanButtonClick = {
                            choosePlanButtonClick.invoke(
                                applicableAnnualPricePhase.formattedPrice,
                                "au.com.skynews.stream.yearly"
                            )
                        },
                    )
                }
            }

            else -> {
                // Neither phase resolved, for example when priceDetails is null or empty, so both
                // slots show not-available cards. The free row below is then the only option that
                // can be picked.
                Row(
                    modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both not-available cards take equal weight, so each fills half of the row.
                    SubscriptionNotAvailableCard(
                        modifier = Modifier.weight(1f).wrapContentHeight(),
                        heading = stringResource(R.string.streaming_subscription_monthly),
                        messageTextStyle = MaterialTheme.typography.bodyMedium
                    )
                    SubscriptionNotAvailableCard(
                        modifier = Modifier.weight(1f).wrapContentHeight(),
                        heading = stringResource(R.string.streaming_subscription_annual_offer),
                        messageTextStyle = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }

        //Default free offer row
        SubscriptionPriceCardRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight().padding(top = 8.dp),
            heading = stringResource(R.string.email_registration),
            amount = "$0",
            tenure = "/mth    Free offer",
            message = "Free offer",
            choosePlanButtonClick = { choosePlanButtonClick.invoke("0", "") }
        )
    }
}
