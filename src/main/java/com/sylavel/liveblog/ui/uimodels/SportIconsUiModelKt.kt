/*
 * Converts a nullable Icon into sport icon metadata and drops any icon that lacks a usable image
 * URL.
 */
@file:JvmName("SportIconsUiModelKt")

package com.sylavel.liveblog.ui.uimodels

import com.sylavel.liveblog.models.pojo.Icon

fun Icon?.mapToSportIconMetadata(): SportIconMetadata? {
    // A null receiver, or an imageUrl that is null, empty or only whitespace, returns null instead
    // of metadata.
    return if (this != null && !this.imageUrl.isNullOrBlank()) {
        SportIconMetadata(iconUrl = this.imageUrl, iconTitle = title)
    } else null
}
