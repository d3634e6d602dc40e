/*
 * Gson-mapped author record whose fields all default to null; only aboutMe has its own JSON key,
 * about_me.
 */
package com.sylavel.api.config.model.authors

import com.google.gson.annotations.SerializedName

data class Author(
    @SerializedName("about_me") val aboutMe: String? = null,
    val capiId: String? = null,
    val email: String? = null,
    val name: String? = null,
    val photo: String? = null,
    val title: String? = null,
    val twitter: String? = null
)
