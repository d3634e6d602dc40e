/*
 * Renders a blank spacer row. On each bind it resizes the inner view's existing layout params and
 * paints the view from a colour resource.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.sylavel.skynews.databinding.HorizontalSpaceItemBinding
import com.sylavel.skynews.extentions.getContext
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData

/** View holder to arrange the invisible space via layout params **/
class HorizontalSpaceVh(
    parent: ViewGroup,
) : BaseVh(
    HorizontalSpaceItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) {

    override fun onBind(position: Int, data: BaseVhData) {
        data as HorizontalSpaceData
        super.onBind(position, data)

        (viewBinding as HorizontalSpaceItemBinding).apply {
            // heightInDp takes priority: 8 dp on a 420 dpi screen gives 8 × 420 / 160 = 21 px
            // through toPx. Otherwise height is read as a dimen resource id, so when neither is
            // set, getDimensionPixelSize(0) throws Resources.NotFoundException. Assigning
            // layoutParams again triggers a new layout pass.
            emptySpaceView.layoutParams = emptySpaceView.layoutParams.apply {
                height =
                    data.heightInDp?.toPx(root.context)
                        ?: root.context.resources.getDimensionPixelSize(data.height)
            }

            emptySpaceView.setBackgroundColor(ContextCompat.getColor(getContext(), data.background))
        }
    }
}
