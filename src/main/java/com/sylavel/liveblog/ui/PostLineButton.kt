/*
 * Renders the Read more / Read less toggle for a post entry, pinned to the bottom-start of its
 * enclosing box. An instance is passed as a composable BoxScope lambda. The box scope supplies the
 * align modifier, and taps go to ReadMoreClick with the same item and view model. The label and
 * colour are picked at each composition from the item's status flag and the sport-blog state.
 */
package com.sylavel.liveblog.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.sylavel.liveblog.ui.design.LocalLiveBlogDesignToken
import com.sylavel.liveblog.ui.design.colorSecondary
import com.sylavel.liveblog.ui.uimodels.LiveBlogEntryHtmlUiModel
import com.sylavel.liveblog.ui.uimodels.UIModel
import com.sylavel.liveblog.viewmodels.LiveBlogViewModel

internal class PostLineButton(
    private val item: UIModel,
    private val liveBlogViewModel: LiveBlogViewModel,
    private val isSportBlog: MutableState<Boolean?>
): @Composable BoxScope.() -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope) = with(boxScope) {
        // The label cast needs item to be a LiveBlogEntryHtmlUiModel; a true status flag shows
        // Read more, and false shows Read less.
        TextButton(
            onClick = ReadMoreClick(item,liveBlogViewModel),
            modifier = Modifier.align(Alignment.BottomStart),
            content = {
                Text(
                    text = if ((item as LiveBlogEntryHtmlUiModel).showReadMoreParagraphButtonStatus) "Read more" else "Read less",
                    color = if (readIsSportBlog(isSportBlog)) LocalLiveBlogDesignToken.current.colorPrimary else colorSecondary(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary
                )
            }
        )
    }
}
