/*
 * Renders a subscription offer card with a title, a monthly price, a list of benefits, a subscribe
 * button and, for users who are not logged in, a login button. The price comes from the caller's
 * billing pricing phase, and the login state comes from a Hilt-provided BreachViewModel whose
 * LiveData is observed so the card recomposes when entitlement changes. Button taps are passed to
 * the caller's callbacks.
 */
package com.sylavel.skynews.ui.compose.screens.roadblock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.billingclient.api.ProductDetails
import com.sylavel.commonui.composables.ScalableText
import com.sylavel.skynews.R
import com.sylavel.skynews.model.isLoggedIn
import com.sylavel.skynews.ui.compose.MSB18
import com.sylavel.skynews.ui.compose.MSN16
import com.sylavel.skynews.ui.compose.SSPN16
import com.sylavel.skynews.ui.compose.accentColor
import com.sylavel.skynews.ui.compose.colorPrimary
import com.sylavel.skynews.ui.compose.custom_gray
import com.sylavel.skynews.ui.compose.inverseColorPrimary
import com.sylavel.skynews.ui.compose.lowEmphasisGray
import com.sylavel.skynews.ui.compose.components.SkyFilledRedButton
import com.sylavel.skynews.ui.compose.components.SkyOutlinedButton

/**
 * Both callbacks belong to the caller; this composable only decides which buttons appear and when
 * they fire.
 */
@Composable
fun SubscriptionBenefitsBlock(
    modifier: Modifier = Modifier,
    priceDetails: ProductDetails.PricingPhase?,
    onLoginButtonClick: () -> Unit,
    onSubscribeNowButtonClick: (() -> Unit)? = null
) {
    // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so other
    // composables in the same scope share this entitlement state.
    val viewModel: BreachViewModel = hiltViewModel()
    // With no initial value, observeAsState yields null until the LiveData first emits, so
    // isLoggedIn below receives a nullable status.
    val entitlementStatus by viewModel.entitlementStatus.observeAsState()
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        backgroundColor = inverseColorPrimary
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ScalableText(
                text = stringResource(id = R.string.streaming_subscription),
                color = colorPrimary,
                textAlign = TextAlign.Center,
                style = MSB18
            )
            // A null pricing phase shows "--" in place of a price; a phase whose formattedPrice
            // is, say, "£5.00" is inserted unchanged into the per-month string.
            val price = priceDetails?.formattedPrice ?: "--"
            ScalableText(
                text = stringResource(id = R.string._5_per_month, price),
                color = accentColor,
                textAlign = TextAlign.Center,
                style = MSN16
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Each array entry becomes one tick-marked row, in resource order; an empty array
                // leaves the list blank.
                stringArrayResource(id = R.array.subscription_benefits).forEach {
                    TextWithTickMarkIcon(text = it, textStyle = SSPN16.copy(color = lowEmphasisGray))
                }
            }

            Divider(
                color = custom_gray
            )
            // The button is always shown, but when no subscribe callback is supplied a tap does
            // nothing.
            SkyFilledRedButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.subscribe),
                onClick = { onSubscribeNowButtonClick?.invoke() })

            // The login button disappears as soon as the observed status reports a logged-in user.
            if (!entitlementStatus.isLoggedIn())
                SkyOutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.log_in),
                    onClick = { onLoginButtonClick() }
                )
        }
    }
}
