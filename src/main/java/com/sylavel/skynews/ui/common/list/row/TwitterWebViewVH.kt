/*
 * Shows an embedded tweet. For each bind it asks the injected ArticleTwitterWebViewManager for a
 * container built from the tweet id and HTML, then makes that container the only child of the
 * row's layout.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.ViewGroup
import com.sylavel.skynews.databinding.RowTwitterWebItemBinding
import com.sylavel.skynews.extentions.context
import com.sylavel.skynews.extentions.getInflator
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.sylavel.skynews.util.ArticleTwitterWebViewManager

class TwitterWebViewVH(
    private val twitterWebViewManager: ArticleTwitterWebViewManager,
    parent: ViewGroup
) : BaseVh(RowTwitterWebItemBinding.inflate(parent.getInflator(), parent, false)) {
    override val viewBinding get() = super.viewBinding as RowTwitterWebItemBinding

    override fun onBind(position: Int, data: BaseVhData) {
        super.onBind(position, data)
        data as TwitterVhData
        // The id is passed as its decimal string, and the returned container may be null.
        val bottomView = twitterWebViewManager.getTwitterWebViewContainer(viewBinding.context, data.tweetId.toString(), data.twitterHtmlContent)
        viewBinding.twitterWebParentLayout.run {
            // A reused container must be detached from its previous parent first
            bottomView?.parent?.let { (it as ViewGroup).removeView(bottomView) }
            // Clears the previous tweet. The removal above matters because addView throws
            // IllegalStateException for a view that still has a parent.
            removeAllViews()
            addView(bottomView)
        }
    }
}
