/*
 * Shows standfirst text through ScalableText, styled from composition locals. It uses the design
 * token's primary normal font loaded from resources, the theme's onPrimary colour, and the
 * standfirst size. Calling .value passes only the size's bare number, so 16.sp arrives as 16f.
 */
package com.sylavel.liveblog.ui.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.res.ResourcesCompat

import com.sylavel.liveblog.ui.design.LocalLiveBlogDesignToken
import com.sylavel.liveblog.ui.design.LocalLiveBlogFontSize

@Composable
fun StandFirstRow(modifier: Modifier = Modifier, content: String) {
    ScalableText(
        content = content,
        modifier = modifier,
        typeFace = ResourcesCompat.getFont(
            LocalContext.current,
            LocalLiveBlogDesignToken.current.fontPrimaryNormal
        ),
        textColor = MaterialTheme.colorScheme.onPrimary,
        textSize = LocalLiveBlogFontSize.current.standFirstFontSize.value,
        lineHeight = 10f
    )
}
