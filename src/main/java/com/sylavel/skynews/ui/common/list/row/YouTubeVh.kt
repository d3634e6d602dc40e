/*
 * Row view holder that embeds a YouTube player for one YouTubeVhData item. The row layout hosts a
 * Compose view, and each bind swaps its content for a YouTubeWebView built from the item's video
 * id.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.singlewebview.ui.webviews.YouTubeWebView
import com.sylavel.skynews.databinding.RowYoutubeNativeItemBinding
import com.sylavel.skynews.extentions.inflator
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class YouTubeVh(parent: ViewGroup, uiUpdateRequest: (Int, BaseVhData) -> Unit) :
    BaseVh(
        RowYoutubeNativeItemBinding.inflate(parent.inflator, parent, false),
        uiUpdateRequest
    ) {
    override val viewBinding get() = super.viewBinding as RowYoutubeNativeItemBinding

    override fun onBind(position: Int, data: BaseVhData) {
        // The holder must only be given YouTubeVhData, because any other data type makes this cast
        // throw before anything is bound.
        data as YouTubeVhData
        super.onBind(position, data)
        // setContent replaces whatever a recycled holder showed before. The src is the embed path
        // with the id appended, so an id of abc ends the URL in /embed/abc.
        viewBinding.composeView.setContent {
            YouTubeWebView(
                modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 16.dp),
                src = "https://www.youtube.com/embed/${data.videoId}"
            )
        }
    }

}
