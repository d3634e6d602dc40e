/*
 * Binds a ButtonVhData into a single-button row, applying its text appearance, background, caption
 * and horizontal padding, and passes onItemAction on to BaseVh.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import com.sylavel.skynews.databinding.RowButtonItemBinding
import com.sylavel.skynews.extentions.inflator
import com.sylavel.skynews.extentions.setHorizontalPadding
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

class ButtonVh(parent: ViewGroup, onItemAction: OnItemAction?) :
    BaseVh(
        RowButtonItemBinding.inflate(parent.inflator, parent, false), onItemAction
    ) {
    override val viewBinding get() = super.viewBinding as RowButtonItemBinding

    override fun onBind(position: Int, data: BaseVhData) {
        data as ButtonVhData
        // The cast comes first, so data of the wrong type fails before the base binding runs.
        super.onBind(position, data)
        // buttonStyle and backgroundRes are resource ids, so each item can pick its own style and
        // background without a separate layout.
        TextViewCompat.setTextAppearance(viewBinding.button, data.buttonStyle)
        viewBinding.button.setBackgroundResource(data.backgroundRes)
        viewBinding.button.text = data.caption
        viewBinding.root.setHorizontalPadding(data.horizontalPadding)
    }
}
