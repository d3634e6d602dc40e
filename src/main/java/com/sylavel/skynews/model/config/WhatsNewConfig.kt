/*
 * What's-new screen settings: isEnabled defaults to false, while the title, the sitUrl, uatUrl and
 * prodUrl strings and the snake_case-keyed replacement phrase default to null.
 */
package com.sylavel.skynews.model.config

import com.google.gson.annotations.SerializedName

data class WhatsNewConfig(
    val isEnabled: Boolean = false,
    val screenTitle: String? = null,
    val sitUrl: String? = null,
    val uatUrl: String? = null,
    val prodUrl: String? = null,
    @SerializedName("version_replacement_phrase")
    val versionReplacementPhrase: String? = null,
)
