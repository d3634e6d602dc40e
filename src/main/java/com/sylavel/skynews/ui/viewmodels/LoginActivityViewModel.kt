package com.sylavel.skynews.ui.viewmodels

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sylavel.au.newsauthapi.auth.activity.AuthStatus
import com.sylavel.au.newsauthapi.auth.repository.AuthenticationApiHelper
import com.sylavel.skynews.repositories.McContentRepository
import java.lang.ref.WeakReference
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class LoginActivityViewModel(
    private val application: Application,
    private val authenticationApiHelper: AuthenticationApiHelper,
    private val mcContentRepository: McContentRepository,
) : AndroidViewModel(application) {

    /**
     * Starts as Idle, so collectors get a value before any login is attempted.
     */
    private val _authStatus = MutableStateFlow<AuthStatus>(AuthStatus.Idle)
    val authStatus: StateFlow<AuthStatus> = _authStatus.asStateFlow()

    /**
     * Initiates the authentication process.
     *
     * @param activityWeakRef A weak reference to the FragmentActivity that hosts the login flow.
     * @param isSignUp True if this is a sign-up flow, false otherwise.
     * @param loginHintValue An optional hint passed on to the login flow.
     */
    fun performLogin(
        activityWeakRef: WeakReference<FragmentActivity>,
        isSignUp: Boolean,
        loginHintValue: String?
    ) {
        // If the activity has already been garbage collected, nothing is launched and authStatus
        // keeps its current value.
        activityWeakRef.get()?.let {
            // Runs in viewModelScope, so collection is cancelled when the view model is cleared,
            // not when the activity stops.
            viewModelScope.launch {
                authenticationApiHelper.authenticationRepository.performLogin(it, isSignUp, loginHintValue).collect { status ->
                    when (status) {
                        is AuthStatus.InProgress -> _authStatus.value = AuthStatus.InProgress
                        is AuthStatus.LoggedIn -> _authStatus.value = AuthStatus.LoggedIn(status.newsAuUserCredentials)
                        is AuthStatus.Error -> _authStatus.value = AuthStatus.Error(status.message)
                        is AuthStatus.Retry -> _authStatus.value = AuthStatus.Retry // Allow retry to propagate
                        else -> _authStatus.value = AuthStatus.Idle // Reset to Idle for other unhandled or intermediate states
                    }
                }
            }
        }
    }

    /**
     * Suspends until the contact-key flow completes. Nothing is saved when the profile or its
     * thinkId is null.
     */
    suspend fun fetchMarketingCloudContactKey() = viewModelScope.async {
        authenticationApiHelper.authenticationRepository.userProfile?.thinkId?.let { thinkId ->
            mcContentRepository.getContactKeyAsync(thinkId).collect {
                // Null or blank keys are skipped, so saveMcContactKey is never called with an
                // empty value.
                if (!it.isNullOrBlank()) {
                    authenticationApiHelper.authApi.authCredentialsManager?.saveMcContactKey(it)
                }
            }
        }
    }.await()
}
