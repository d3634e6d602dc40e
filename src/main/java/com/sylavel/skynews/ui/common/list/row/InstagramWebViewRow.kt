/*
 * Binds an InstagramWebViewVhData URL into a Compose view inflated for this row. Each onBind
 * replaces the view's Compose content with an InstagramWebView padded by the shared default
 * horizontal padding and 16dp vertically.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.singlewebview.ui.webviews.InstagramWebView
import com.sylavel.liveblog.util.getDefaultHorizontalPadding
import com.sylavel.skynews.databinding.ComposeViewItemBinding
import com.sylavel.skynews.extentions.getInflator
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class InstagramWebViewRow(
    parent: ViewGroup
) : BaseVh(
    ComposeViewItemBinding.inflate(parent.getInflator(), parent, false)
) {

    override fun onBind(position: Int, data: BaseVhData) {
        // Any other data type makes this cast throw ClassCastException. After the cast, data is
        // smart-cast for the rest of the method.
        data as InstagramWebViewVhData
        super.onBind(position, data)
        (viewBinding as ComposeViewItemBinding).composeView.setContent {
            InstagramWebView(
                modifier = Modifier.padding(
                    horizontal = getDefaultHorizontalPadding(),
                    vertical = 16.dp
                ),
                embedUrl = data.url
            )
        }
    }
}
