@file:JvmName("ImagesKt")

package com.sylavel.api.content.model.newscontent

val Images.displayImage: Image?
    @JvmName("displayImage") get() = getDisplayImage()

/**
 * The primary image, falling back to the large one.
 */
fun Images.getDisplayImage(): Image? {
    // Null only when both primary and large are null. Other sizes are never tried.
    return this.primary ?: large
}
