/*
 * Binds a block of web-formatted text into a selectable TextView with clickable links, plus
 * per-row padding taken from RowTextVhData.
 */
package com.sylavel.skynews.ui.common.list.row

import android.text.method.LinkMovementMethod
import android.view.ViewGroup

import com.sylavel.skynews.databinding.RowTextItemBinding
import com.sylavel.skynews.extentions.parseWebContent
import com.sylavel.skynews.extentions.setHorizontalPadding
import com.sylavel.skynews.extentions.setVerticalPadding
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class RowTextVh(parent: ViewGroup, onItemClickListener: ((position: Int, data: BaseVhData) -> Unit)? = null) :
    BaseVh(getBinding(parent), onItemClickListener) {
    /**
     * setTextIsSelectable replaces the TextView's movement method, so LinkMovementMethod is
     * assigned last, after the selectable toggling, to keep links clickable.
     */
    override fun onBind(position: Int, data: BaseVhData) {
        data as RowTextVhData
        super.onBind(position, data)
        // When content is null the text is left untouched, so the view keeps whatever it showed
        // before, and only padding and link handling are updated.
        data.content?.let {
            (viewBinding as RowTextItemBinding).rowText.text = it.parseWebContent()
            (viewBinding as RowTextItemBinding).rowText.setTextIsSelectable(false)
            (viewBinding as RowTextItemBinding).rowText.measure(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            (viewBinding as RowTextItemBinding).rowText.setTextIsSelectable(true)
        }
        (viewBinding as RowTextItemBinding).rowText.apply {
            // Both paddings are set on every bind, whether or not content is null.
            this.setHorizontalPadding(data.horizontalPadding)
            this.setVerticalPadding(data.verticalPadding)
        }
        (viewBinding as RowTextItemBinding).rowText.movementMethod =
            LinkMovementMethod()
    }
}
