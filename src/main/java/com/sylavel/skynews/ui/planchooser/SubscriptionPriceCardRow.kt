/*
 * Renders one bordered plan card: a left column with the heading above a single line combining
 * amount and tenure, and a right column holding a select button. The caller supplies the texts and
 * the click callback. Style parameters default to values read from MaterialTheme when the card is
 * composed. No state is kept; every value flows straight from the parameters into the layout.
 */
package com.sylavel.skynews.ui.planchooser

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.constraintlayout.compose.ConstraintLayout

import com.sylavel.commonui.composables.ScalableText
import com.sylavel.commonui.composables.pattensWhite
import com.sylavel.skynews.ui.compose.components.SkyFilledRedButton

/**
 * Only choosePlanButtonClick and the four strings are required. Note that message and
 * messageTextStyle are accepted but never placed in the layout below.
 */
@Composable
fun SubscriptionPriceCardRow(
    modifier: Modifier = Modifier,
    heading: String,
    amount: String,
    tenure: String,
    message: String,
    messageTextStyle: TextStyle = MaterialTheme.typography.bodySmall,
    buttonText: String = "Select",
    amountSpanStyle: SpanStyle = SpanStyle(
        fontSize = MaterialTheme.typography.headlineMedium.fontSize,
        fontWeight = MaterialTheme.typography.headlineMedium.fontWeight,
        fontStyle = MaterialTheme.typography.headlineMedium.fontStyle,
        fontFamily = MaterialTheme.typography.headlineMedium.fontFamily
    ),
    tenureSpanStyle: SpanStyle = SpanStyle(
        fontSize = MaterialTheme.typography.bodySmall.fontSize,
        fontWeight = MaterialTheme.typography.bodySmall.fontWeight,
        fontStyle = MaterialTheme.typography.bodySmall.fontStyle,
        fontFamily = MaterialTheme.typography.bodySmall.fontFamily
    ),
    headingStyle: TextStyle = MaterialTheme.typography.headlineSmall,
    choosePlanButtonClick: () -> Unit,
    cardInnerPadding: Dp = 16.dp
) {
    // The caller's modifier sizes and places the outer Box, and the Row inside fills its width.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Border comes before padding in the chain, so cardInnerPadding sits inside the
        // 8dp-rounded outline rather than outside it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(BorderStroke(1.dp, pattensWhite), RoundedCornerShape(8.dp))
                .padding(cardInnerPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Weights 0.6 and 0.4 split the Row's inner width; with 300dp available, this column
            // gets 180dp and the button column 120dp.
            Column(
                modifier = Modifier
                    .weight(0.6f)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ScalableText(
                    text = heading,
                    modifier = Modifier
                        .padding(start = 8.dp, top = 8.dp),
                    style = headingStyle,
                    textAlign = TextAlign.Start
                )

                // A ConstraintLayout with one reference pinned to the parent's top and start, so
                // the price line starts at the column's top-left edge, offset by the 8dp padding.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp, top = 8.dp)
                ) {
                    val (reference) = createRefs()
                    Text(
                        text = buildAnnotatedString {
                            withStyle(amountSpanStyle) {
                                append(amount)
                            }

                            withStyle(tenureSpanStyle) {
                                append(tenure)
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .constrainAs(reference) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                            }
                    )
                }
            }
            // fillMaxHeight takes the Row's height so Arrangement.Center places the button level
            // with the middle of the text column.
            Column(
                modifier = Modifier
                    .weight(0.4f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The button fills the 40% column, and each tap calls choosePlanButtonClick once
                // through the wrapping lambda.
                SkyFilledRedButton(
                    Modifier.fillMaxWidth(),
                    text = buttonText,
                    onClick = { choosePlanButtonClick() }
                )
            }
        }
    }
}
