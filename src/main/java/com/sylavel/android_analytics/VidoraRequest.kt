package com.sylavel.android_analytics

import com.google.gson.annotations.SerializedName

/**
 * Gson serializes the list under the JSON key "data".
 */
internal data class VidoraRequest(
    @SerializedName("data") private val dataList: List<Any>
)
