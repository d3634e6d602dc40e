/*
 * Holds the four string fields passed to the decision call.
 */
package com.sylavel.au.newsauthapi.zephr.model.request

data class ZephrRequest(
    val sdkFeatureSlug: String,
    val session: String,
    val jwt: String,
    val masthead: String
)
