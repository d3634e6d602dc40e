/*
 * Gift details request fields, serialized by Gson under their own names; giftingType may be
 * omitted and defaults to null.
 */
package com.sylavel.commonapi.model.gifting

import com.google.gson.annotations.SerializedName

data class GiftDetailsRequest(
    @SerializedName("path")
    val path: String,
    @SerializedName("site")
    val site: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("giftingType")
    val giftingType: String? = null
)
