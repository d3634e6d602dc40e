/*
 * Gson maps the JSON keys access and subscription into an Access and a Subscription.
 */
package com.sylavel.au.newsauthapi.zephr.model.response

import com.google.gson.annotations.SerializedName

data class OutputValue(
    @SerializedName("access")
    val access: Access,
    @SerializedName("subscription")
    val subscription: Subscription
)
