/*
 * Packs a key highlight item's click into a no-argument function object. When called, it passes
 * the item's id, the coroutine scope, the view model and the list state to
 * onClickKeyHighlightItem.
 */
package com.sylavel.liveblog.ui

import androidx.compose.foundation.lazy.LazyListState
import com.sylavel.liveblog.ui.uimodels.UIModel
import com.sylavel.liveblog.viewmodels.LiveBlogViewModel
import kotlinx.coroutines.CoroutineScope

internal class ClickKeyHighlightItemAction(
    private val item: UIModel,
    private val coroutineScope: CoroutineScope,
    private val liveBlogViewModel: LiveBlogViewModel,
    private val state: LazyListState
) : () -> Unit {
    override fun invoke() {
        onClickKeyHighlightItem(
            coroutineScope,
            liveBlogViewModel,
            state,
            item.id,
        )
    }

}
