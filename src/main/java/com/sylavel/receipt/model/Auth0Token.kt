package com.sylavel.receipt.model

/**
 * Client-credentials token for the commerce API. expires_in is in seconds; generate_time is the
 * local time in milliseconds when the token arrived, set by the app.
 */
data class Auth0Token(
    val access_token: String? = null,
    val expires_in: String? = null,
    var generate_time: Long? = null
)
