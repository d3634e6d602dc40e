/*
 * Immutable pair of client id and domain, both required non-null strings.
 */
package com.sylavel.au.newsauthapi.auth.model

data class AuthenticationCredential(
    val clientId: String,
    val domain: String,
)
