/*
 * Binds a promo row: the Custom item's promoImage is loaded into the promo image view, and the
 * row's horizontal padding comes from PromoVhData. A null click listener is accepted and passed
 * straight to BaseVh.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.ViewGroup

import com.sylavel.skynews.databinding.RowPromoItemBinding
import com.sylavel.skynews.extentions.getInflator
import com.sylavel.skynews.extentions.setHorizontalPadding
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.sylavel.skynews.util.ImageUtils

class PromoVh(parent: ViewGroup, onItemClickListener: ((position: Int, data: BaseVhData) -> Unit)?) :
    BaseVh(
        viewBinding = RowPromoItemBinding.inflate(parent.getInflator(), parent, false),
        onItemClickListener
    ) {

    override fun onBind(position: Int, data: BaseVhData) {
        data as PromoVhData
        super.onBind(position, data)
        (viewBinding as RowPromoItemBinding).apply {
            // isBackgroundImage is always true for promo images here.
            ImageUtils.loadImage(promoImage, data.promo.promoImage, isBackgroundImage = true)
            // Padding is reapplied on every bind, so a recycled row takes the padding of its new
            // data rather than its old one.
            root.setHorizontalPadding(data.horizontalPadding)
        }
    }
}
