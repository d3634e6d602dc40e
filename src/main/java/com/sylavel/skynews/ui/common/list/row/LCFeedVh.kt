/*
 * Binds one live-coverage post: its formatted time, headline, key-event and pinned kickers, the
 * first author's name and avatar, and a nested list of the post's content rows. On every bind a
 * new adapter comes from the injected builder and is filled with the prepared row data. Then the
 * row's horizontal padding is applied.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.ViewGroup
import com.sylavel.api.content.model.livecoverage.getFormattedTime
import com.sylavel.skynews.databinding.RowLiveFeedBinding
import com.sylavel.skynews.extentions.getInflator
import com.sylavel.skynews.extentions.seImageHideIfInvalid
import com.sylavel.skynews.extentions.setHorizontalPadding
import com.sylavel.skynews.extentions.setTextGoneIfEmpty
import com.sylavel.skynews.extentions.setTextHideIfEmpty
import com.sylavel.skynews.extentions.setVisibility
import com.sylavel.skynews.ui.common.list.BaseAdapter
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class LCFeedVh(
    parent: ViewGroup,
    private val feedAdapterBuilder: () -> Any
) : BaseVh(
    RowLiveFeedBinding.inflate(parent.getInflator(), parent, false)
) {
    override fun onBind(position: Int, data: BaseVhData) {
        data as LCFeedVhData
        super.onBind(position, data)
        val viewBinding = viewBinding as RowLiveFeedBinding

        // The pattern gives 12-hour time and then the date. For a post at 9:05 in the evening the
        // text starts "09:05 PM", and the replace calls turn it into "09:05 pm".
        viewBinding.time.setTextGoneIfEmpty(
            data.content.getFormattedTime("hh:mm aa - MMMM dd, yyyy")
                .replace("AM", "am")
                .replace("PM", "pm")
        )
        viewBinding.headline.setTextHideIfEmpty(data.content.headline)
        viewBinding.highlightKicker.setVisibility(data.content.keyEvent)
        viewBinding.pinnedPostKicker.setVisibility(data.content.postPinnedStatus)

        // getOrNull(0) turns a null or empty author list into a null name and avatar URL instead
        // of throwing.
        viewBinding.authorName.text = data.content.authors?.getOrNull(0)?.name
        viewBinding.avatar.seImageHideIfInvalid(data.content.authors?.getOrNull(0)?.avatarUrl)
        // A new adapter on each bind keeps a recycled row from showing the previous post's nested
        // rows.
        val adapter = feedAdapterBuilder.invoke() as BaseAdapter
        viewBinding.rvLiveContent.setAdapter(adapter)
        adapter.setData(data.feedVhData as List<BaseVhData>)

        viewBinding.root.setHorizontalPadding(data.horizontalPadding)
    }
}
