/*
 * Draws a rounded, elevated card with a border that stacks a message, a title and an arrow icon in
 * its centre, and passes caller-supplied data to a click callback when tapped. CarousalMoreItem
 * builds the card: Card supplies shape and elevation, the inner Box applies sizing, click
 * handling, background and border, and a centred Column holds the content. CarousalMoreDefaultIcon
 * fills the icon slot by default as a round chevron badge.
 */
package com.sylavel.commonui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sylavel.commonui.R

/**
 * The default moreIcon lambda reads moreArrowIconColor, so a custom colour reaches the default
 * icon without replacing the whole slot. With a null onClick the card still takes taps but does
 * nothing.
 */
@Composable
fun CarousalMoreItem(
    title: String,
    message: String,
    titleTextStyle: TextStyle = MaterialTheme.typography.headlineSmall,
    messageTextStyle: TextStyle = MaterialTheme.typography.labelLarge,
    width: Dp = dimensionResource(R.dimen.carousal_width),
    height: Dp = dimensionResource(R.dimen.carousal_height),
    cornerRadius: Dp = 8.dp,
    elevation: Dp = 8.dp,
    backgroundColor: Color = colorResource(R.color.background),
    moreArrowIconColor: Color? = null,
    moreIcon: @Composable (() -> Unit) = { CarousalMoreDefaultIcon(moreArrowIconColor) },
    callBackData: Any? = null,
    fillMaxHeight: Boolean = false,
    onClick: ((Any?) -> Unit)? = null
) {
    // Card takes a CardElevation rather than a Dp, so the single elevation value becomes its
    // default elevation.
    val cardElevation = CardDefaults.cardElevation(
        defaultElevation = elevation
    )
    Card(
        shape = RoundedCornerShape(cornerRadius),
        elevation = cardElevation
    ) {
        // The callback receives callBackData unchanged, so one handler can tell several cards
        // apart.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .conditional(fillMaxHeight, {
                    fillMaxHeight()
                }, {
                    // Inside this lambda the height parameter is the value handed to
                    // Modifier.height, giving the fixed card height when fillMaxHeight is false.
                    height(height)
                })
                .clickable { onClick?.invoke(callBackData) }
                .width(width)
                .background(backgroundColor)
                .border(
                    width = 1.dp,
                    color = colorResource(id = R.color.borderColor),
                    shape = RoundedCornerShape(8.dp)
                )
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The message sits above the title, even though title is the first parameter.
                ScalableText(
                    text = message,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    textAlign = TextAlign.Center,
                    style = messageTextStyle
                )
                ScalableText(
                    text = title,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    style = titleTextStyle
                )
                // A 16dp gap keeps the icon apart from the text above it.
                Spacer(Modifier.height(16.dp))
                moreIcon.invoke()
            }
        }
    }

}

@Composable
fun CarousalMoreDefaultIcon(
    iconTintColor: Color? = colorResource(id = R.color.colorPrimaryVariant)
) {
    // RoundedCornerShape(100) means 100 percent corners, which makes a circle. The 36dp badge
    // minus 8dp padding on each side leaves 20dp for the chevron. A caller that passes null, as
    // CarousalMoreItem does by default, gets the same fallback tint through the elvis operator.
    Icon(
        painter = painterResource(id = R.drawable.ic_chevron_right),
        contentDescription = "Carousel Arrow",
        modifier = Modifier
            .height(36.dp)
            .width(36.dp)
            .background(MaterialTheme.colorScheme.secondary, RoundedCornerShape(100))
            .padding(8.dp),
        tint = iconTintColor ?: colorResource(id = R.color.colorPrimaryVariant)
    )
}
