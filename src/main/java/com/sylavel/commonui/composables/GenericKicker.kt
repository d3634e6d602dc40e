/*
 * Draws a short text label on a background with 2.dp rounded corners, and adds horizontal padding
 * only when that background can be seen.
 */
package com.sylavel.commonui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
fun GenericKicker(text: String, style: TextStyle, backgroundColor: Color, textColor: Color) {
    Text(
        text = text,
        modifier = Modifier.background(backgroundColor, RoundedCornerShape(2.dp))
            .run {
                // A transparent background draws no box, so the text gets no inset. Any other
                // color adds 4.dp on each side, inside the colored area, because background comes
                // before padding.
                if (backgroundColor != Color.Transparent) {
                    this.padding(horizontal = 4.dp)
                } else {
                    this
                }
            },
        color = textColor,
        style = style
    )
}
