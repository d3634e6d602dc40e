/*
 * Gift details response, parsed by Gson under matching key names; of its four fields, only
 * nextCycleExpiry is declared nullable.
 */
package com.sylavel.commonapi.model.gifting

import com.google.gson.annotations.SerializedName

data class GiftDetailsResponse(
    @SerializedName("pathWithToken")
    val pathWithToken: String,
    @SerializedName("remainingAllowance")
    val remainingAllowance: Int,
    @SerializedName("token")
    val token: String,
    @SerializedName("nextCycleExpiry")
    val nextCycleExpiry: String?
)
