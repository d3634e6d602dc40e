/*
 * Keeps auth state in one private SharedPreferences file, which serves both as the Storage backend
 * that Auth0's credential managers write through and as a store for the app's own copies of
 * tokens, expiry, profile JSON, subscription flags and contact key. Storing null removes the key
 * and reading an absent key returns null, so a missing value and a null one look the same. Every
 * write is its own apply() edit, which updates memory at once and reaches disk later.
 */
package com.sylavel.au.newsauthapi.auth.utils

import android.content.Context
import com.auth0.android.authentication.storage.Storage
import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile
import com.google.gson.Gson
import com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile
import com.sylavel.au.newsauthapi.auth.pojo.Profile

internal class AuthStorage(context: Context) : Storage {
    private companion object {
        private const val KEY_AUTHENTICATED_AT = "key_auth_api_authenticated_at"
        private const val KEY_ID_TOKEN = "key_auth_api_id_token"
        private const val KEY_REFRESH_TOKEN = "key_auth_api_refresh_token"
        private const val KEY_SUBSCRIBER_BREACH_TYPE = "key_subscriber_breach_type"
        private const val KEY_SUBSCRIPTION_STATUS = "key_auth_api_is_subscriber"
        private const val KEY_TOKEN_EXPIRES_AT = "key_auth_api_token_expires_at"
        private const val KEY_USER_PROFILE = "key_auth_api_user_profile"
        private const val KEY_USE_LEGACY_CREDENTIALS_MANAGER = "key_use_legacy_credentials_manager"
        private const val KEY_MC_CONTACT = "key_mc_contact_key"

        private const val SHARED_PREFERENCES_NAME = "com.auth0.authentication.storage"
    }

    private val sp = context.getSharedPreferences(
        SHARED_PREFERENCES_NAME,
        Context.MODE_PRIVATE
    )

    private fun removeAuthenticatedAt() = remove(KEY_AUTHENTICATED_AT)
    private fun removeIdToken() = remove(KEY_ID_TOKEN)
    private fun removeUserProfile() = remove(KEY_USER_PROFILE)
    private fun removeMcContactKey() = remove(KEY_MC_CONTACT)
    private fun removeRefreshToken() = remove(KEY_REFRESH_TOKEN)
    private fun removeTokenExpiresAt() = remove(KEY_TOKEN_EXPIRES_AT)
    private fun removeSubscriptionStatus() = remove(KEY_SUBSCRIPTION_STATUS)

    /**
     * Only the app-side keys are removed; the legacy-manager flag and the breach type are kept,
     * and keys the Auth0 managers stored under other names are removed only by their own clear
     * call.
     */
    fun clearCredentials() {
        removeIdToken()
        removeRefreshToken()
        removeTokenExpiresAt()
        removeAuthenticatedAt()
        removeUserProfile()
        removeSubscriptionStatus()
        removeMcContactKey()
    }

    fun getIdToken() = retrieveString(KEY_ID_TOKEN)
    fun getMcContactKey() = retrieveString(KEY_MC_CONTACT)
    fun getRefreshToken() = retrieveString(KEY_REFRESH_TOKEN)
    /**
     * Saved as the JSON of a Profile but parsed as NewsAuProfile, so the two must agree on field
     * names; with no saved string, Gson returns null.
     */
    fun getUserProfile(): NewsAuProfile? {
        val savedUserProfile = retrieveString(KEY_USER_PROFILE)
        return Gson().fromJson(savedUserProfile, NewsAuProfile::class.java)
    }

    fun isCredentialsManagerLegacy(): Boolean = retrieveBoolean(KEY_USE_LEGACY_CREDENTIALS_MANAGER)
        ?: false

    /**
     * Returns null, not false, when the status was never stored.
     */
    fun isSubscriber() = retrieveBoolean(KEY_SUBSCRIPTION_STATUS)

    override fun remove(name: String) {
        sp.edit().remove(name).apply()
    }

    /**
     * The contains check separates a missing key from a stored default: an absent key gives null,
     * and a stored false gives false.
     */
    override fun retrieveBoolean(name: String): Boolean? {
        return if (sp.contains(name)) sp.getBoolean(name, false) else null
    }

    override fun retrieveLong(name: String): Long? {
        return if (sp.contains(name)) sp.getLong(name, 0) else null
    }

    override fun retrieveInteger(name: String): Int? {
        return if (sp.contains(name)) sp.getInt(name, 0) else null
    }

    override fun retrieveString(name: String): String? {
        return if (sp.contains(name)) sp.getString(name, null) else null
    }

    /**
     * Records the wall-clock time in milliseconds at the moment of this call, not when the token
     * was issued.
     */
    fun setAuthenticatedNow() = store(KEY_AUTHENTICATED_AT, System.currentTimeMillis())

    /**
     * expiresAt is converted to epoch milliseconds, and a null expiry or token removes its key;
     * the four values are written as separate edits, not as one batch.
     */
    fun setCredentials(credentials: Credentials) {
        setIdToken(credentials.idToken)
        setRefreshToken(credentials.refreshToken)
        setTokenExpiresAt(credentials.expiresAt?.time)
        setAuthenticatedNow()
    }

    fun setIdToken(idToken: String?) = store(KEY_ID_TOKEN, idToken)
    fun setMcContactKey(mcContactKey: String?) = store(KEY_MC_CONTACT, mcContactKey)
    fun setRefreshToken(refreshToken: String?) = store(KEY_REFRESH_TOKEN, refreshToken)
    fun setSubscriberBreachType(subscriberBreachType: String?) = store(KEY_SUBSCRIBER_BREACH_TYPE, subscriberBreachType)
    fun setSubscriptionStatus(isSubscriber: Boolean) = store(KEY_SUBSCRIPTION_STATUS, isSubscriber)
    fun setTokenExpiresAt(expiresAt: Long?) = store(KEY_TOKEN_EXPIRES_AT, expiresAt)
    fun setUseLegacyCredentialsManager(enabled: Boolean) = store(KEY_USE_LEGACY_CREDENTIALS_MANAGER, enabled)

    /**
     * A null profile removes the saved JSON rather than storing a JSON null.
     */
    fun setUserProfile(userProfile: UserProfile?) {
        if(userProfile == null) {
            removeUserProfile()
        } else {
            val p = Profile(userProfile)
            val savedUserProfile = Gson().toJson(p)
            store(KEY_USER_PROFILE, savedUserProfile)
        }
    }

    /**
     * Each store overload treats null as removal, which is what makes the matching retrieve return
     * null afterwards.
     */
    override fun store(name: String, value: Long?) {
        if (value == null) {
            sp.edit().remove(name).apply()
        } else {
            sp.edit().putLong(name, value).apply()
        }
    }

    override fun store(name: String, value: Int?) {
        if (value == null) {
            sp.edit().remove(name).apply()
        } else {
            sp.edit().putInt(name, value).apply()
        }
    }

    override fun store(name: String, value: String?) {
        if (value == null) {
            sp.edit().remove(name).apply()
        } else {
            sp.edit().putString(name, value).apply()
        }
    }

    override fun store(name: String, value: Boolean?) {
        if (value == null) {
            sp.edit().remove(name).apply()
        } else {
            sp.edit().putBoolean(name, value).apply()
        }
    }
}
