package com.sylavel.commonui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * **LiveKicker**
 *
 * A secondary text component, displays `Text` inside a
 * colored `Row` containing a `BlinkingDot`.
 *
 * @param text The text to display, ex. "Live Commentary".
 * @param modifier Modifier to apply to this layout node.
 * @param backgroundColor The background color, if `Unspecified` no background is set.
 * @param liveDotColor The tint color of the blinking dot.
 * @param textStyle The [TextStyle] to apply to the text.
 * @param cornerRadius The corner radius to shape the `Row`'s background with.
 */
@Composable
fun LiveKicker(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Unspecified,
    liveDotColor: Color = Color.Unspecified,
    textStyle: TextStyle = LocalTextStyle.current,
    cornerRadius: Dp = 4.dp
) {
    // The caller's modifier comes first, so any padding or size it sets lies outside the rounded
    // background rather than inside it.
    Row(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(cornerRadius)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The dot's 4.dp on both sides gives the leading inset and the only gap before the text.
        BlinkingDot(
            8.dp,
            modifier = Modifier.padding(horizontal = 4.dp),
            dotColor = liveDotColor
        )
        // The end padding mirrors the dot's leading space; Arrangement.Center centres the pair
        // when the row is wider than its content.
        Text(
            modifier = Modifier.padding(end = 8.dp),
            text = text,
            style = textStyle
        )
    }
}
