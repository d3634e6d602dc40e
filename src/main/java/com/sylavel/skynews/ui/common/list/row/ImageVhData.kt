/*
 * Carries an image row's inputs: an Image model or a plain URL, a loader flag, and a padding
 * dimension resource id.
 */
package com.sylavel.skynews.ui.common.list.row

import com.sylavel.api.content.model.newscontent.Image
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.common.list.BaseVhData

class ImageVhData(
    val image: Image? = null,
    val url: String? = null,
    val forceGlide: Boolean = false,
    val horizontalPadding: Int = R.dimen.article_padding
) : BaseVhData()
