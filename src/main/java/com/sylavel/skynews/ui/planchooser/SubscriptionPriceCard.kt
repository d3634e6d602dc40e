/*
 * Draws one subscription plan as a rounded, bordered card with a heading, the price and its tenure
 * on one line, a short message and a full-width button. The caller's modifier sets the card's
 * size. The inner column fills that space and spreads the items evenly. The only output is the
 * button's click callback.
 */
package com.sylavel.skynews.ui.planchooser

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sylavel.commonui.composables.ScalableText
import com.sylavel.commonui.composables.pattensWhite
import com.sylavel.skynews.ui.compose.colorPrimary
import com.sylavel.skynews.ui.compose.components.SkyFilledRedButton

/**
 * The span and text style defaults read MaterialTheme.typography when the card is composed, so
 * they follow whatever theme wraps the caller. Pass explicit styles to override them for one card.
 */
@Composable
fun SubscriptionPriceCard(
    modifier: Modifier,
    heading: String,
    amount: String,
    tenure: String,
    message: String,
    messageTextStyle: TextStyle = MaterialTheme.typography.bodySmall,
    buttonText: String = "Select",
    amountSpanStyle: SpanStyle = SpanStyle(
        fontFamily = MaterialTheme.typography.headlineMedium.fontFamily,
        fontStyle = MaterialTheme.typography.headlineMedium.fontStyle,
        fontWeight = MaterialTheme.typography.headlineMedium.fontWeight,
        fontSize = MaterialTheme.typography.headlineMedium.fontSize,
    ),
    tenureSpanStyle: SpanStyle = SpanStyle(
        fontFamily = MaterialTheme.typography.bodySmall.fontFamily,
        fontStyle = MaterialTheme.typography.bodySmall.fontStyle,
        fontWeight = MaterialTheme.typography.bodySmall.fontWeight,
        fontSize = MaterialTheme.typography.bodySmall.fontSize,
    ),
    headingStyle: TextStyle = MaterialTheme.typography.headlineSmall,
    choosePlanButtonClick: () -> Unit,
    cardInnerPadding : Dp = 16.dp
) {
    // Only the caller's modifier sets the card's size and position. The column below fills the
    // whole box, so the border drawn there matches the box's bounds.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The border comes before the padding in the chain, so cardInnerPadding insets the content
        // inside the 1dp outline rather than moving the outline inward.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .border(BorderStroke(1.dp, pattensWhite), RoundedCornerShape(8.dp))
                .padding(cardInnerPadding),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ScalableText(
                text = heading,
                textAlign = TextAlign.Center,
                style = headingStyle,
                color = colorPrimary
            )

            Text(
                buildAnnotatedString {
                    // Amount and tenure are appended with no separator, so amount "9.99" and
                    // tenure " per month" show as "9.99 per month". Any space between them must be
                    // part of one of the two strings.
                    withStyle(amountSpanStyle) {
                        append(amount)
                    }
                    withStyle(tenureSpanStyle) {
                        append(tenure)
                    }
                },
                Modifier.padding(top = 8.dp)
            )

            ScalableText(
                modifier = Modifier.padding(top = 10.dp),
                text = message,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                style = messageTextStyle,
                color = colorPrimary
            )

            // This fixed gap adds to the even spacing, so the button always sits at least 16dp
            // below the message.
            Spacer(modifier = Modifier.height(16.dp))

            // The lambda wraps choosePlanButtonClick, so each tap invokes the callback passed in
            // the latest composition.
            SkyFilledRedButton(
                modifier = Modifier.fillMaxWidth(),
                text = buttonText,
                onClick = { choosePlanButtonClick.invoke() },
            )
        }
    }
}
