/*
 * Renders a slash-separated route as a wrapping row of upper-cased labels, with a chevron icon
 * between neighbouring labels. The route is split on "/", and each piece becomes a Text in the
 * given style. Every piece except the last is followed by 8dp of space, a 12dp tinted chevron and
 * another 8dp.
 */
package com.sylavel.skynews.ui.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.sylavel.commonui.composables.neutral900
import com.sylavel.skynews.R

import java.util.Locale

@Composable
fun SkySectionRow(
    modifier: Modifier = Modifier,
    route: String,
    textStyle: TextStyle = MaterialTheme.typography.labelMedium,
    iconTint: Color = neutral900
) {
    val pieces = route.split("/").takeIf { it.isNotEmpty() }
    pieces?.let {
        // FlowRow moves items to a new line when the width runs out, and Center cross-axis
        // alignment lines the 12dp icon up with the text on each line.
        FlowRow(
            modifier = modifier,
            crossAxisAlignment = FlowCrossAxisAlignment.Center
        ) {
            // Locale.ROOT keeps upper-casing the same whatever the device locale is. Splitting
            // keeps empty pieces, so "a//b" yields an empty label between two chevrons.
            pieces.forEachIndexed { index, item ->
                Text(
                    text = item.uppercase(Locale.ROOT),
                    style = textStyle,
                )
                // Only gaps between pieces get a chevron, so n pieces give n-1 chevrons:
                // "news/uk/politics" renders NEWS › UK › POLITICS with two.
                if (index != pieces.lastIndex) {
                    Spacer(Modifier.width(8.dp))
                    Icon(
                        modifier = Modifier.size(12.dp),
                        painter = painterResource(id = R.drawable.ic_chevron_right),
                        contentDescription = null,
                        tint = iconTint
                    )
                    Spacer(Modifier.width(8.dp))
                }
            }
        }
    }
}
