package com.sylavel.skynews.ui.common.list.row

import android.content.Context
import android.util.DisplayMetrics

/** convert dp value to pixel **/
fun Int.toPx(context: Context): Int =
    (this * (context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).toInt()
