/*
 * Gson maps a single JSON grant string into this object.
 */
package com.sylavel.au.newsauthapi.zephr.model.response

import com.google.gson.annotations.SerializedName

data class Access(
    @SerializedName("grant")
    val grant: String
)
