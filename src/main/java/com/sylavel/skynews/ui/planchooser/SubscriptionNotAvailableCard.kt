/*
 * Draws a bordered card with a caller-supplied heading above a fixed "subscription not available"
 * message taken from string resources. The outer Box takes the caller's modifier for size and
 * placement. The inner Column fills that box, draws a 1dp rounded outline at its edge, and insets
 * both texts by the padding. The two texts are centred across the card and spaced evenly down it.
 */
package com.sylavel.skynews.ui.planchooser

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sylavel.commonui.composables.pattensWhite
import com.sylavel.commonui.composables.ScalableText
import com.sylavel.skynews.R

/**
 * The heading is the only required argument. The message text always comes from
 * R.string.subscribe_not_available, so callers can change only its style, not its wording.
 */
@Composable
fun SubscriptionNotAvailableCard(
    modifier: Modifier = Modifier,
    heading:String,
    messageTextStyle:TextStyle = MaterialTheme.typography.bodySmall,
    cardInnerPadding:Dp = 16.dp,
    headingStyle:TextStyle = MaterialTheme.typography.headlineSmall
){

    // Callers must give the modifier a bounded height for the inner fillMaxHeight and SpaceEvenly
    // to matter, since the Box itself has no size of its own.
    Box(modifier,contentAlignment = Alignment.TopStart){

        // Order matters here: border comes before padding, so the outline sits at the card's outer
        // edge and the padding keeps the text inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .border(
                    border = BorderStroke(1.dp, pattensWhite),
                    shape = RoundedCornerShape(8.dp)
                ).padding(cardInnerPadding),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally)
        {
            ScalableText(
                heading,
                textAlign = TextAlign.Center,
                style = headingStyle

            )
            // The extra 10dp top padding adds to the even spacing between heading and message.
            ScalableText(
                stringResource(R.string.subscribe_not_available),
                modifier = Modifier
                    .padding(top = 10.dp),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                style = messageTextStyle
            )
        }
    }
}
