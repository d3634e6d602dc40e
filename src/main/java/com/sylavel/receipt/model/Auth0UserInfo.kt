package com.sylavel.receipt.model

/**
 * The commerce identity found for an email; every field is null when the lookup has none.
 */
data class Auth0UserInfo(
    val userId: String? = null,
    val thinkId: String? = null,
    val username: String? = null
)
