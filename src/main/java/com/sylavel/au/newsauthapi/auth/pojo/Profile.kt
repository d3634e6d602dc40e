/*
 * Wraps an Auth0 UserProfile as a Gson-serializable snapshot: init copies the standard fields at
 * construction, and retrieveThinkId pulls a nested think_id out of the extra claims. The transient
 * profile is left out of serialization, so the JSON holds only the annotated private fields, under
 * the names NewsAuProfile reads.
 */
package com.sylavel.au.newsauthapi.auth.pojo

import android.webkit.URLUtil
import com.auth0.android.result.UserProfile
import com.google.gson.annotations.SerializedName

/**
 * equals, hashCode and copy use only userProfile; the fields below are derived from it.
 */
data class Profile(
    @Transient
    private val userProfile: UserProfile
) {
    @SerializedName("id")
    private var id: String? = null

    @SerializedName("thinkId")
    private var thinkId: String? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("nickname")
    private var nickname: String? = null

    @SerializedName("pictureURL")
    private var pictureURL: String? = null

    @SerializedName("email")
    private var email: String? = null

    @SerializedName("givenName")
    private var givenName: String? = null

    @SerializedName("familyName")
    private var familyName: String? = null

    @SerializedName("extraInfo")
    private var extraInfo: Map<String, Any>? = null

    init {
        id = userProfile.getId()
        thinkId = retrieveThinkId(userProfile)
        name = userProfile.name
        nickname = userProfile.nickname
        pictureURL = userProfile.pictureURL
        email = userProfile.email
        givenName = userProfile.givenName
        familyName = userProfile.familyName
    }

    // Reads "think_id" from URL-keyed profile claims; the last matching claim wins.
    private fun retrieveThinkId(profile: UserProfile): String? {
        var thinkId: String? = null
        profile.getExtraInfo().entries.forEach { entry ->
            val key = entry.key
            val value = entry.value
            // A claim counts only if its key is a valid URL containing "profile" and its value is
            // a map; a null or absent think_id keeps any earlier match.
            if (URLUtil.isValidUrl(key) && key.contains("profile")
                && value != null && value is Map<*, *>
            ) {
                value["think_id"]?.toString()?.let { thinkId = it }
            }
        }
        return thinkId
    }
}
