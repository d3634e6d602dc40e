/*
 * Gson-mapped profile with all fields nullable, which toProfileModel converts; its serialized
 * names are the same as those of Profile's fields.
 */
package com.sylavel.au.newsauthapi.auth.pojo

import com.google.gson.annotations.SerializedName

data class NewsAuProfile(
    @SerializedName("id") val id: String? = null,
    @SerializedName("thinkId") val thinkId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("pictureURL") val pictureURL: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("givenName") val givenName: String?,
    @SerializedName("familyName") val familyName: String?,
    @SerializedName("extraInfo") val extraInfo: Map<String, Any>?
)
