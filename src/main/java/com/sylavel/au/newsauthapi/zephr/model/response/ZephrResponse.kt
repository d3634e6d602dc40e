/*
 * Gson maps the decision reply into three strings; outputValue stays raw text rather than an
 * OutputValue object.
 */
package com.sylavel.au.newsauthapi.zephr.model.response

import com.google.gson.annotations.SerializedName

data class ZephrResponse(
    @SerializedName("sdkFeatureSlug")
    val sdkFeatureSlug: String,
    @SerializedName("outputType")
    val outputType: String,
    @SerializedName("outputValue")
    val outputValue: String
)
