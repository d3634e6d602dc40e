/*
 * Binds a section header row and clears its title on each bind, so a reused view never shows an
 * earlier title. The item click callback goes to the base holder, and the bound data must be a
 * SectionHeaderData.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.ViewGroup
import com.sylavel.skynews.databinding.SectionHeaderItemBinding
import com.sylavel.skynews.extentions.inflator
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class SectionHeaderVh(
    parent: ViewGroup,
    private val onItemClickListener: ((position: Int, data: BaseVhData) -> Unit)?
) : BaseVh(SectionHeaderItemBinding.inflate(parent.inflator, parent, false), onItemClickListener) {
    override val viewBinding get() = super.viewBinding as SectionHeaderItemBinding

    override fun onBind(position: Int, data: BaseVhData) {
        data as SectionHeaderData
        super.onBind(position, data)
        viewBinding.title.text = null
    }
}
