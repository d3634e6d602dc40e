/*
 * Shows an article's source either as a logo for a few recognised names or as plain styled text
 * for any other name.
 */
package com.sylavel.skynews.ui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import com.sylavel.skynews.R

@Composable
fun ArticleSource(
    modifier: Modifier = Modifier,
    source: String? = null,
    sourceTextStyle: TextStyle = TextStyle.Default
) {
    Box(modifier = modifier) {
        // Matching ignores case, so "Sky News Australia" lowercases to a listed name and shows the
        // Sky logo. "Sky News" becomes "sky news", which is not listed, so it falls through to
        // text.
        when (source?.lowercase()) {
            "skynews", "sky", "sky news australia" -> Image(
                painter = painterResource(R.drawable.ic_article_source_sky),
                contentDescription = "Sky news"
            )
            "code sports" -> Image(
                painter = painterResource(R.drawable.ic_article_source_code),
                contentDescription = "Code Sports"
            )
            else -> {
                // A null source renders an empty Text.
                Text(
                    text = source ?: "",
                    style = sourceTextStyle
                )
            }
        }
    }
}
