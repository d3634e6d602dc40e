/*
 * Renders one row of a lazy stream list. It picks the composable for the block at the given index
 * by the block's subtype and forwards the navigation and click callbacks it was built with. It
 * then adds bottom padding after the final block.
 */
package com.sylavel.skynews.ui.stream

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Only the live carousel receives the shared dialog flag, and only the hero block receives the
 * proxy-link callback.
 */
class StreamContentItem(private val items: List<StreamView.UIBlock>, private val state: StreamView.UIState, private val onCarousalHeaderClick: (Any, Any) -> Unit, private val onArticleNavigation: (String) -> Unit, private val onDirectVideoNavigation: (String, EdgeUiScreen.VideoArea, EdgeUiScreen.VideoBlockNavigation) -> Unit, private val onVideoGeoBlockingProxyLinkClick: (String) -> Unit, private val showGeRestrictionDialog: MutableState<Boolean>) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws; block types not matched here draw nothing, though the
        // trailing spacer can still appear.
        when (val block = items[index]) {
            is StreamView.CarousalHeader -> CarousalHeaderBlock(block, onCarousalHeaderClick)
            is StreamView.DefaultNewsCarousal -> DefaultCarousal(block, onArticleNavigation, onCarousalHeaderClick)
            is StreamView.LiveCarousal -> LiveChannelCarousal(block, onDirectVideoNavigation, showGeRestrictionDialog)
            is StreamView.StreamHero -> StreamHeroBlock(block.data, onDirectVideoNavigation, onVideoGeoBlockingProxyLinkClick)
            else -> {}
        }
        // Extra space after the last block of the stream.
        if (index == state.uiBlocks.lastIndex) {
            // The last index comes from state.uiBlocks, so with five blocks there the spacer
            // follows index 4.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
