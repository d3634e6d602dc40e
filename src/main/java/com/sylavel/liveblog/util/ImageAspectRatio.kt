package com.sylavel.liveblog.util

/**
 * Each layout variant carries a ratio pair in which either part may be null.
 */
sealed class ImageAspectRatio {

    data class FullWidth(val ratio: Pair<Int?, Int?>) : ImageAspectRatio()

    data class ColumnWidth(val ratio: Pair<Int?, Int?>) : ImageAspectRatio()

    data class HalfColumnWidthWithText(val ratio: Pair<Int?, Int?>) : ImageAspectRatio()
}
