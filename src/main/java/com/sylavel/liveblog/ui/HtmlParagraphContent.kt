/*
 * Draws an HTML entry paragraph through HtmlParagraphRow with 4 dp horizontal padding and passes
 * the article-click callback on unchanged.
 */
package com.sylavel.liveblog.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.sylavel.liveblog.ui.component.HtmlParagraphRow
import com.sylavel.liveblog.ui.uimodels.LiveBlogEntryHtmlUiModel
import com.sylavel.liveblog.ui.uimodels.UIModel

internal class HtmlParagraphContent(
    private val item: UIModel,
    private val onArticleClicked: (String, String) -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        HtmlParagraphRow(
            rowText = (item as LiveBlogEntryHtmlUiModel).htmlContent ?: "",
            horizontalPadding = 4.dp,
            onArticleClicked = onArticleClicked,
        )
    }
}
