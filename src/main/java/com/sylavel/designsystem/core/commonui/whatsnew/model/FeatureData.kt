/*
 * Holds one feature's title, description and an icon image URL that may be null.
 */
package com.sylavel.designsystem.core.commonui.whatsnew.model

data class FeatureData(
    val title: String,
    val description: String,
    val iconImageUrl: String?
)
