/*
 * A rounded rectangle drawable with a stroke, whose stroke width and corner radius (defaults 1 and
 * 18) are passed through TBLVisibilityUtil.convertDpToCssPixel at construction.
 */
package com.cyratra.android.demand_view.layouts

import android.content.Context
import android.graphics.drawable.GradientDrawable
import com.cyratra.android.R
import com.cyratra.android.utils.TBLVisibilityUtil

internal class TBLCallToActionBorder(
  context: Context,
  borderColorResId: Int = R.color.default_border_color,
  private val borderWidthDp: Int = 1,
  private val borderRadius: Int = 18,
) : GradientDrawable() {
  
  init {
    shape = RECTANGLE
    // The converted width is truncated to Int for setStroke, while the corner radius below keeps
    // its Float value.
    setStroke(TBLVisibilityUtil.convertDpToCssPixel(context, borderWidthDp).toInt(), borderColorResId)
    cornerRadius = TBLVisibilityUtil.convertDpToCssPixel(context, borderRadius)
  }
}
