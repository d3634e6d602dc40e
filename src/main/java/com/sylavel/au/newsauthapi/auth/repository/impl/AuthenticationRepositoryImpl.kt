/*
 * Adapts AuthAPI to AuthenticationRepository and turns a login call into a flow of AuthStatus
 * values. performLogin emits InProgress and then calls authenticate. On success it marks
 * authentication finished, stores the profile's thinkId and emits LoggedIn with the credential
 * copied into NewsAuUserCredentials; otherwise it emits Retry or Error. Logout and
 * re-authentication pass straight to AuthAPI.
 */
package com.sylavel.au.newsauthapi.auth.repository.impl

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.sylavel.au.newsauthapi.auth.activity.AuthStatus
import com.sylavel.au.newsauthapi.auth.api.AuthAPI
import com.sylavel.au.newsauthapi.auth.api.AuthMode
import com.sylavel.au.newsauthapi.auth.model.NewsAuUserCredentials
import com.sylavel.au.newsauthapi.auth.model.ProfileContent
import com.sylavel.au.newsauthapi.auth.repository.AuthenticationRepository
import com.sylavel.au.newsauthapi.auth.utils.ProfileMapper
import com.sylavel.au.newsauthapi.auth.utils.SharedPreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class AuthenticationRepositoryImpl(
    private val context: Context,
    val authApi: AuthAPI,
    val sharedPreferencesManager: SharedPreferencesManager
    ) : AuthenticationRepository {

    /**
     * Recomputed on each read and null when AuthAPI has no profile.
     */
    override val userProfile: ProfileContent?
        get() = authApi.userProfile?.let { ProfileMapper.map(it) }

    override val isAuthenticated : Boolean get() = authApi.isAuthenticated

    /**
     * False for any unauthenticated user, even if AuthAPI still reports a subscription.
     */
    override val isSubscriber : Boolean get() = authApi.isAuthenticated && authApi.isSubscriber

    override fun logout(activity: Activity) {
        authApi.logout(currentActivity = activity)
    }

    override suspend fun performLogin(activity: FragmentActivity, isSignUp:Boolean, email:String?, isPlayStoreSubscriber:Boolean?): Flow<AuthStatus> {
        // The flow is cold, so each collection repeats the whole login, and flowOn runs this block
        // on Dispatchers.IO.
        return flow {
            emit(AuthStatus.InProgress)
            val mode = if (isSignUp) AuthMode.SIGN_UP.mode else AuthMode.LOGIN.mode
            try {
                val authRes = authApi.authenticate(
                    activity =  activity,
                    open = mode,
                    loginHint =  email.orEmpty()
                )
                // A success with a null credential falls through to the Retry or Error branch.
                if (authRes.isSuccess && authRes.credential != null) {
                    authApi.setAuthenticationFinished()
                    val userProfile = authApi.userProfile
                    userProfile?.let {
                        it.thinkId?.let { thinkId ->
                            sharedPreferencesManager.setThinkID(thinkId)
                        }
                    }
                    val credential = authRes.credential
                    // isAccess is true if AuthAPI reports a subscriber or isPlayStoreSubscriber is
                    // true; a null flag counts as false.
                    val newsAuUserCredentials = NewsAuUserCredentials(
                        idToken = credential.idToken,
                        accessToken = credential.accessToken,
                        type = credential.type,
                        refreshToken = credential.refreshToken,
                        expiresAt = credential.expiresAt,
                        scope = credential.scope,
                        isAccess = authApi.isSubscriber || isPlayStoreSubscriber == true

                    )
                    emit(AuthStatus.LoggedIn(newsAuUserCredentials))
                    return@flow
                } else {
                    // The comparison ignores case, and a null errorMessage never matches.
                    if (!authRes.isSuccess &&
                        authRes.errorMessage.equals("The received state is invalid. Try again.", true)
                    ) {
                        // Retry
                        emit(AuthStatus.Retry)
                    } else {
                        Timber.i("Credential not received, login failed")
                        emit(AuthStatus.Error(authRes.errorMessage ?: "Login failed: Credentials not received"))
                    }
                    return@flow
                }
            } catch (e: Exception) {
                // Any exception from authenticate or the steps after it becomes an Error status
                // instead of failing the flow.
                Timber.e(e, "Login error")
                emit(AuthStatus.Error("Login error: ${e.localizedMessage}"))
            }
        }
            .flowOn(Dispatchers.IO)
    }

    override suspend fun reAuthenticateUser() {
        // The callback only logs the result; nothing is returned to the caller.
        authApi.reAuthenticate(context) { credentials, auth0Exception ->
            Timber.i("ReAuth result : ${credentials != null} , auth0Exception : $auth0Exception")
        }
    }

}
