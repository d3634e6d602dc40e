/*
 * Sealed set of login states; LoggedIn keeps no field, because isLoggedIn is not declared val.
 */
package com.sylavel.au.newsauthapi.auth.model

sealed class AuthState {
    data object InProgress : AuthState()
    class LoggedIn(isLoggedIn: Boolean) : AuthState()
    data object LoggedOut : AuthState()
    data object Unknown : AuthState()
}
