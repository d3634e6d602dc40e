/*
 * Draws a headline as scalable text with fixed side padding. Its colour, size and bold font are
 * read from the theme and local design values while composing.
 */
package com.sylavel.liveblog.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat

import com.sylavel.liveblog.ui.design.LocalLiveBlogDesignToken
import com.sylavel.liveblog.ui.design.LocalLiveBlogFontSize

@Composable
fun HeadlineRow(
    headline: String
) {

    val modifier =
        Modifier.padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 5.dp)
    val color = MaterialTheme.colorScheme.onPrimary
    // Reading .value strips the unit, so ScalableText receives a bare number.
    val fontSize = LocalLiveBlogFontSize.current.headlineFontSize.value
    // getFont resolves the design token's font resource against the current context. It returns a
    // nullable Typeface, which is passed on as is.
    val font = ResourcesCompat.getFont(
        LocalContext.current,
        LocalLiveBlogDesignToken.current.fontPrimaryBold
    )
    ScalableText(headline, modifier, font, color, fontSize, 12f)
}
