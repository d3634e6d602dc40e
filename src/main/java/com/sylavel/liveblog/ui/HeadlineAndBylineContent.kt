/*
 * Draws the header row of a live blog timeline entry by passing its headline and byline to
 * EntryPostHeadlineAndBylineRow with two text styles. Both styles use the theme's onPrimary
 * colour. The headline is bold in the primary font family and the byline is normal weight in the
 * secondary family. Font sizes come from the composition-local font size set. The item is cast
 * when drawn, so it must be a LiveBlogEntryTimeLineUiModel.
 */
package com.sylavel.liveblog.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.sylavel.liveblog.ui.component.EntryPostHeadlineAndBylineRow
import com.sylavel.liveblog.ui.design.LocalLiveBlogDesignToken
import com.sylavel.liveblog.ui.design.LocalLiveBlogFontSize
import com.sylavel.liveblog.ui.uimodels.LiveBlogEntryTimeLineUiModel
import com.sylavel.liveblog.ui.uimodels.UIModel

internal class HeadlineAndBylineContent(private val item: UIModel) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        EntryPostHeadlineAndBylineRow(
            headline = (item as LiveBlogEntryTimeLineUiModel).headLine ?: "",
            byline = item.allAuthorsByline ?: "",
            headlineTextStyle = TextStyle(
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = LocalLiveBlogFontSize.current.headerLivePostFontSize,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Normal,
                fontFamily = LocalLiveBlogDesignToken.current.fontFamilyPrimary,
            ),
            bylineTextStyle = TextStyle(
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = LocalLiveBlogFontSize.current.headerLivePostBylineFontSize,
                fontWeight = FontWeight.Normal,
                fontStyle = FontStyle.Normal,
                fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
            ),
        )
    }
}
