/*
 * Renders a route slug as a single bold line of text. Its colour and font family come from the
 * design token and its size from the font size token, both read from composition locals.
 */
package com.sylavel.liveblog.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.sylavel.liveblog.ui.design.LocalLiveBlogDesignToken
import com.sylavel.liveblog.ui.design.LocalLiveBlogFontSize

@Composable
fun SectionRow(
    modifier: Modifier = Modifier,
    routeSlug: String
) {
    val token = LocalLiveBlogDesignToken.current
    val fontSize = LocalLiveBlogFontSize.current
    // Padding is chained after the caller's modifier, so anything the caller sets, such as a
    // background, surrounds the 24 dp horizontal and 4 dp vertical inset.
    Text(
        text = routeSlug,
        modifier = modifier.padding(
            start = 24.dp,
            top = 4.dp,
            end = 24.dp,
            bottom = 4.dp
        ),
        color = token.colorPrimary,
        fontSize = fontSize.routeSlugFontSize,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight.Bold,
        fontFamily = token.fontFamilySecondary
    )
}
