@file:JvmName("SearchItemKt")

package com.sylavel.skynews.model.search

// Prefers the 4:3 image, then thumbnail, primary and 16:9; empty if none is set.
fun SearchItem.Story.getImageURL(): String {
    // Only null falls through; an empty string in an earlier field is returned as is.
    return imageUrl4x3
        ?: thumbnailImageUrl
        ?: primaryImageUrl
        ?: imageUrl16x9 ?: ""
}
