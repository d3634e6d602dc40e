/*
 * Snaps an image's width-to-height ratio to a layout bucket: within 0.06 of 16:9, 9:16, 4:3 or 3:4
 * it takes that standard ratio, otherwise it keeps its own dimensions.
 */
package com.sylavel.liveblog.util

import kotlin.math.abs

internal fun sameOrCloseTo(ratio: Float, target: Float): Boolean =
    ratio == target || abs(ratio - target) < 0.06

internal fun liveBlogImageAspectRatio2(width: Int, height: Int): ImageAspectRatio {
    // A zero side maps to a square ratio before the division could give infinity or NaN.
    if (width == 0 || height == 0) return ImageAspectRatio.FullWidth(1f to 1f)
    val ratio = width.toFloat() / height.toFloat()
    // For 1920x1080 the ratio is about 1.7778, within 0.06 of 1.7777, giving ColumnWidth(16:9);
    // 1000x500 gives 2.0, matches nothing and becomes FullWidth(1000:500).
    return when {
        sameOrCloseTo(ratio, 1.7777f) ->
            ImageAspectRatio.ColumnWidth(16f to 9f)
        sameOrCloseTo(ratio, 0.5625f) ->
            ImageAspectRatio.ColumnWidth(9f to 16f)
        sameOrCloseTo(ratio, 1.3333f) ->
            ImageAspectRatio.HalfColumnWidthWithText(4f to 3f)
        sameOrCloseTo(ratio, 0.75f) ->
            ImageAspectRatio.HalfColumnWidthWithText(3f to 4f)
        else ->
            ImageAspectRatio.FullWidth(width.toFloat() to height.toFloat())
    }
}
