/*
 * Base view holder that wires the row's root view to optional click and long-press callbacks,
 * passing the bound position and item. It also has empty attach and detach hooks for subclasses.
 */
package com.sylavel.skynews.ui.common.list

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseVh(
    protected open val viewBinding: ViewBinding,
    private val onItemClickListener: ((position: Int, data: BaseVhData) -> Unit)? = null,
    private val onItemLongPressListener: ((position: Int, data: BaseVhData) -> Unit)? = null
) : RecyclerView.ViewHolder(viewBinding.root) {

    open fun onBind(position: Int, data: BaseVhData) {
        viewBinding.root.setOnClickListener {
            onItemClickListener?.invoke(position, data)
        }
        viewBinding.root.setOnLongClickListener {
            onItemLongPressListener?.invoke(position, data)
            // A long press counts as handled only when a listener exists.
            onItemLongPressListener != null
        }
    }

    open fun onViewAttachToWindow() {

    }

    open fun onViewDetachedFromWindow() {

    }
}
