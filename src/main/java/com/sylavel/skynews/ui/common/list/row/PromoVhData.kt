/*
 * Row data for PromoVh, where horizontalPadding defaults to a dimension resource id, not a pixel
 * count.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.api.content.model.newscontent.Custom
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.common.list.BaseVhData

class PromoVhData(val promo: Custom, val horizontalPadding: Int = R.dimen.article_padding) :
    BaseVhData()
