/*
 * Chooses, once per instance, between Auth0's SecureCredentialsManager and the plain
 * CredentialsManager, both persisting through the same AuthStorage, and routes save, read,
 * validity and clear calls to whichever one is active. AuthStorage also keeps its own copies of
 * the ID and refresh tokens, profile, subscription flags and contact key, and the getters here
 * read those copies directly. If a secure save fails in a way that marks the device incompatible,
 * the instance drops to the legacy manager and records that choice so later instances start there.
 * Token renewal skips both managers and uses the stored refresh token with the API client.
 */
package com.sylavel.au.newsauthapi.auth.utils

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.CryptoException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.callback.AuthenticationCallback
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile
import java.security.ProviderException
import java.security.SignatureException

internal class AuthCredentialsManager(
    private val context: Context,
    private val auth0: Auth0
) {
    private val apiClient = AuthenticationAPIClient(auth0)
    private val storage = AuthStorage(context)
    private var legacyManager: CredentialsManager? = null
    private var secureManager: SecureCredentialsManager? = null

    /**
     * Exactly one of the two managers is set here, and the persisted legacy flag written by the
     * fallback below decides which.
     */
    init {
        if (storage.isCredentialsManagerLegacy()) {
            legacyManager = CredentialsManager(apiClient, storage)
        } else {
            secureManager = SecureCredentialsManager(context, apiClient, storage)
        }
    }

    fun clearCredentials() {
        // Each clearCredentials returns Unit, so the legacy manager is cleared only when no secure
        // manager exists; the app's own keys are then removed in either case.
        secureManager?.clearCredentials() ?: legacyManager?.clearCredentials()
        storage.clearCredentials()
    }

    fun getCredentials(callback: Callback<Credentials, CredentialsManagerException>) {
        // The failure callback runs only when neither manager is set: a manager with nothing saved
        // reports that no credentials were set.
        secureManager?.getCredentials(callback) ?: legacyManager?.getCredentials(callback)
        ?: CredentialsManager(apiClient, storage).getCredentials(callback)
    }

    val idToken get() = storage.getIdToken()
    val mcContactKey get() = storage.getMcContactKey()
    fun getRefreshToken() = storage.getRefreshToken()
    fun getUserProfile() = storage.getUserProfile()
    /**
     * The false default is reached only if neither manager is set.
     */
    fun hasValidCredentials() = secureManager?.hasValidCredentials()
        ?: legacyManager?.hasValidCredentials() ?: false

    fun isSubscriber() = storage.isSubscriber()

    /**
     * Reads the refresh token that saveCredentials copied into AuthStorage; a null or empty token
     * fails at once without a network call, and renewed credentials go only to the callback, not
     * into storage.
     */
    fun renewAuth(callback: AuthenticationCallback<Credentials>) {
        val refreshToken = storage.getRefreshToken()
        if (refreshToken.isNullOrEmpty()) {
            callback.onFailure(AuthenticationException("No Credentials were previously set. Refresh token is null.", null))
        } else {
            apiClient
                .renewAuth(refreshToken)
                .start(callback)
        }
    }

    fun saveMcContactKey(key: String?) {
        storage.setMcContactKey(key)
    }

    fun saveUserProfile(userProfile: UserProfile?) {
        storage.setUserProfile(userProfile)
    }

    fun setSubscriberBreachType(subscriberBreachType: String?) {
        storage.setSubscriberBreachType(subscriberBreachType)
    }

    fun setSubscriptionStatus(isSubscriber: Boolean) {
        storage.setSubscriptionStatus(isSubscriber)
    }

    /**
     * The persisted flag survives clearCredentials, so every later instance builds the legacy
     * manager in init.
     */
    private fun fallbackToLegacyManager() {
        secureManager = null
        legacyManager = CredentialsManager(AuthenticationAPIClient(auth0), storage)
        storage.setUseLegacyCredentialsManager(true)
    }

    fun saveCredentials(credentials: Credentials) {
        // The let block yields Unit when a secure manager exists, so the Elvis branch saves
        // through the legacy manager only when there is no secure one.
        secureManager?.let {
            try {
                it.saveCredentials(credentials)
            } catch (e: Exception) {
                // Secure storage is unusable on this device, so switch to the legacy manager for good
                val shouldFallbackToLegacyManager = when (e) {
                    is CredentialsManagerException -> e.isDeviceIncompatible || e.cause is CryptoException
                    is IllegalStateException, is SignatureException, is ProviderException -> true
                    else -> false
                }
                // Not rethrown: the callers save inside Auth0 callbacks that would crash or never
                // complete; the tokens are left unstored like the manager's.
                if (!shouldFallbackToLegacyManager) return

                if (shouldFallbackToLegacyManager) {
                    fallbackToLegacyManager()
                    legacyManager?.saveCredentials(credentials)
                }
            }
        } ?: legacyManager?.saveCredentials(credentials)

        // Runs only after the active manager saved, directly or through the legacy fallback.
        storage.setCredentials(credentials)
    }
}
