package com.sylavel.liveblog.util

/**
 * Each layout variant carries its width-to-height ratio pair.
 */
sealed class ImageAspectRatio {

    data class FullWidth(val ratio: Pair<Float, Float>) : ImageAspectRatio()

    data class ColumnWidth(val ratio: Pair<Float, Float>) : ImageAspectRatio()

    data class HalfColumnWidthWithText(val ratio: Pair<Float, Float>) : ImageAspectRatio()
}
