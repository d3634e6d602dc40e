package com.sylavel.liveblog.ui

/**
 * Where the live blog list rests once scrolling has settled: the first visible item and the pixel
 * offset of the list's top inside that item.
 */
data class ScrollPosition(
    val firstVisibleItemIndex: Int,
    val firstVisibleItemScrollOffset: Int
)
