/*
 * Gson model for one author; every field except title is nullable, so missing keys can parse as
 * null.
 */
package com.sylavel.api.content.model.authorlist

import com.google.gson.annotations.SerializedName

/**
 * The id's string sits one level down, inside IdDetails.value.
 */
data class AuthorDetails(
    @SerializedName("aboutMe")
    val aboutMe: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("twitter")
    val twitter: String?,
    @SerializedName("id")
    var id: IdDetails?,
)
