/*
 * Holds a title row inflated from RowTitleItemBinding without attaching it to the parent; binding
 * requires the data to be a TitleRowData.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.ViewGroup
import com.sylavel.skynews.databinding.RowTitleItemBinding
import com.sylavel.skynews.extentions.getInflator
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class TitleRowVh(parent: ViewGroup)
: BaseVh(RowTitleItemBinding.inflate(parent.getInflator(), parent, false)) {
    override val viewBinding get() = super.viewBinding as RowTitleItemBinding

    override fun onBind(position: Int, data: BaseVhData) {
        super.onBind(position, data)
        // Throws ClassCastException for any other BaseVhData subtype.
        data as TitleRowData
        viewBinding.textview.apply {
        }
    }
}
