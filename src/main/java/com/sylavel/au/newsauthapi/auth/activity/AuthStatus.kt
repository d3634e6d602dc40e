/*
 * Sealed set of login-flow states; only LoggedIn carries user credentials, and only Error carries
 * a message.
 */
package com.sylavel.au.newsauthapi.auth.activity

import com.sylavel.au.newsauthapi.auth.model.NewsAuUserCredentials

sealed class AuthStatus {
    data object InProgress : AuthStatus()
    data class LoggedIn(val newsAuUserCredentials: NewsAuUserCredentials) : AuthStatus()
    data object Retry : AuthStatus()
    data object Idle : AuthStatus()
    data class Error(val message: String) : AuthStatus()
}
