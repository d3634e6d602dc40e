/*
 * Topic row holder that inflates the topic layout through the parent's inflater. The generic
 * onBind casts to SectionTopicVhData and forwards to a typed overload, which runs the base binding
 * first.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.ViewGroup
import com.sylavel.skynews.databinding.SectionItemTopicBinding
import com.sylavel.skynews.extentions.getInflator
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

/**
 * Only onItemClickListener is passed to BaseVh; the long-press listener, which defaults to null,
 * is stored but not handed to the base.
 */
class SectionTopicVh(
    parent: ViewGroup,
    private val onItemClickListener: (position: Int, data: BaseVhData) -> Unit,
    private val onItemLongPressListener: ((position: Int, data: BaseVhData) -> Unit)? = null
) : BaseVh(
    SectionItemTopicBinding.inflate(
        parent.getInflator(), parent, false
    ), onItemClickListener
) {

    /**
     * The unchecked cast throws ClassCastException for any other BaseVhData subtype.
     */
    override fun onBind(position: Int, data: BaseVhData) {
        onBind(position, data as SectionTopicVhData)
    }

    fun onBind(position: Int, data: SectionTopicVhData) {
        super.onBind(position, data)
        val binding = viewBinding as SectionItemTopicBinding
        throw  NullPointerException()
    }
}
