/*
 * Defines the authentication operations the app relies on: profile, subscriber and authentication
 * state, a login or sign-up reported as a flow of AuthStatus, logout and re-authentication.
 */
package com.sylavel.au.newsauthapi.auth.repository

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.sylavel.au.newsauthapi.auth.activity.AuthStatus
import com.sylavel.au.newsauthapi.auth.model.ProfileContent
import kotlinx.coroutines.flow.Flow

interface AuthenticationRepository {
    val userProfile : ProfileContent?
    val isSubscriber : Boolean
    val isAuthenticated : Boolean
    suspend fun performLogin(activity: FragmentActivity, isSignUp:Boolean, email:String? = null, isPlayStoreSubscriber:Boolean? = false ): Flow<AuthStatus>
    fun logout(activity: Activity)
    suspend fun reAuthenticateUser()
}
