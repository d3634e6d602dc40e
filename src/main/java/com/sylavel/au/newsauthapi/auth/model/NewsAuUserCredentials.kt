/*
 * Immutable holder for a user's tokens, token type, expiry, scope and access flag.
 */
package com.sylavel.au.newsauthapi.auth.model

import java.util.Date

data class NewsAuUserCredentials(
    val idToken: String,
    val accessToken: String,
    val type: String,
    val refreshToken: String?,
    val expiresAt: Date,
    val scope: String?,
    val isAccess: Boolean = false
)
