package com.sylavel.skynews.ui.common.list.row

import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.singlewebview.ui.webviews.InstagramWebView
import com.sylavel.liveblog.util.defaultHorizontalPadding
import com.sylavel.skynews.databinding.ComposeViewItemBinding
import com.sylavel.skynews.extentions.getInflator
import com.sylavel.skynews.ui.common.list.BaseVh

/**
 * Hosts a Compose InstagramWebView in a ComposeView, inflated unattached to the parent as
 * RecyclerView requires.
 */
class InstagramWebViewRow(
    parent: ViewGroup
) : BaseVh<InstagramWebViewVhData>(
    ComposeViewItemBinding.inflate(parent.getInflator(), parent, false)
) {

    override fun onBind(position: Int, data: InstagramWebViewVhData) {
        super.onBind(position, data)
        (viewBinding as ComposeViewItemBinding).composeView.setContent {
            InstagramWebView(
                modifier = Modifier.padding(
                    horizontal = defaultHorizontalPadding,
                    vertical = 16.dp
                ),
                content = data.content
            )
        }
    }
}
