/*
 * Result holder whose defaults describe a failure with no credentials or message.
 */
package com.sylavel.au.newsauthapi.auth.model

import com.auth0.android.result.Credentials

data class AuthenticationResponse(
    val credential: Credentials? = null,
    val isSuccess: Boolean = false,
    val errorMessage: String? = null
)
