/*
 * Wraps Auth0 browser login, token renewal, logout and a Zephr subscription check in one
 * process-wide instance, and publishes the login state through a StateFlow. getInstance keeps the
 * config and Zephr service in the companion, and init lazily builds the Auth0 client, the
 * credentials manager and the audience from the config entries for envMode. authenticate publishes
 * InProgress, waits on a CompletableDeferred fed by the login callback and, on success, fetches
 * the user profile and the subscription decision before it recomputes the state. reAuthenticate
 * renews tokens through the credentials manager and runs the same post-login steps, while logout
 * ends the browser session and wipes the stored data.
 */
package com.sylavel.au.newsauthapi.auth.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.auth0.android.Auth0
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.AuthenticationCallback
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile
import com.google.gson.Gson
import com.sylavel.au.newsauthapi.auth.model.AuthState
import com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig
import com.sylavel.au.newsauthapi.auth.model.AuthenticationResponse
import com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile
import com.sylavel.au.newsauthapi.auth.utils.AuthCredentialsManager
import com.sylavel.au.newsauthapi.zephr.ZephrApiService
import com.sylavel.au.newsauthapi.zephr.ZephrRepository
import com.sylavel.au.newsauthapi.zephr.model.request.ZephrRequest
import com.sylavel.au.newsauthapi.zephr.model.response.OutputValue
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

@Suppress("unused")
class AuthAPI {

    /**
     * Starts as Unknown and changes only through refreshAuthState, which runs on init, on
     * authenticate and on logout.
     */
    private val _authState = MutableStateFlow<AuthState>(AuthState.Unknown)
    val authState: StateFlow<AuthState> = _authState

    private val TAG = "AuthAPI"

    companion object {
        /**
         * These fields are shared by every caller and are written only by the first getInstance
         * overload when it gets a non-null config.
         */
        private var currentConfig: AuthenticationConfig? = null
        private var zephrApiService: ZephrApiService? = null
        @Volatile
        private var instance: AuthAPI? = null

        /**
         * The config argument defaults to the stored config, so once a config exists, a call that
         * omits it still replaces zephrApiService and runs init again. If no config was ever
         * given, the call throws.
         */
        fun getInstance(
            config: AuthenticationConfig? = currentConfig,
            zephrApiService: ZephrApiService,
            context: Context
        ): AuthAPI {
            // The config is stored under the lock on every call, so it is kept even when the
            // instance already exists.
            return synchronized(this) {
                let {
                    if (config != null) {
                        currentConfig = config
                        this.zephrApiService = zephrApiService
                        // init only fills fields that are still null or empty, so a later,
                        // different config does not rebuild the Auth0 client, the credentials
                        // manager or the audience.
                        getInstance().init(context)
                    }
                    if (currentConfig == null) {
                        throw IllegalStateException("AuthenticationConfig must be provided at least once!")
                    } else {
                        getInstance()
                    }
                }
            }
        }
        fun getInstance(
            context: Context
        ): AuthAPI {
            // The instance is created before the config check, so this overload can throw even
            // after the singleton exists.
            return getInstance().also {
                if (currentConfig == null) {
                    throw IllegalStateException("AuthenticationConfig must be provided at least once!")
                } else {
                    it.init(context)
                }
            }
        }
        fun getInstance(): AuthAPI {
            // Double-checked locking: the @Volatile read skips the lock once the instance exists,
            // and the second read inside the lock stops two threads from both creating one.
            return instance ?: synchronized(this) {
                instance ?: let {
                    AuthAPI().also { instance = it }
                }
            }
        }
    }

    private var auth0: Auth0? = null
    private var credentialsManager: AuthCredentialsManager? = null
    /**
     * An empty string means the audience is not loaded yet, and init fills it once.
     */
    private var audience = ""
    /**
     * This flag is only written by the start and finish setters, and init reads it when it
     * refreshes authState.
     */
    private var isAuthInProgress = false

    fun setAuthenticationStarted() {
        isAuthInProgress = true
    }

    fun setAuthenticationFinished() {
        isAuthInProgress = false
    }


    /**
     * The deferred completes only from the login callback. A failure gives a response with null
     * credentials and the error description. On success the credentials are saved before
     * completion, so code that runs after the await can read them from storage.
     */
    private fun authenticateAsync(
        activity: Activity,
        open: String,
        loginHint: String,
    ): Deferred<AuthenticationResponse> {
        // The flag is set before init so that the refreshAuthState call inside init publishes
        // InProgress instead of reading stored credentials.
        setAuthenticationStarted()
        init(activity)
        val deferred = CompletableDeferred<AuthenticationResponse>()
        WebAuthProvider.login(auth0!!)
            .withScheme(currentConfig!!.scheme)
            .withScope(currentConfig!!.scope)
            .withAudience(audience)
            .withParameters(mutableMapOf(
                "open" to open,
                "login_hint" to loginHint,
                "site" to currentConfig!!.site
            ))
            .start(activity, object : Callback<Credentials, AuthenticationException> {
                override fun onFailure(error: AuthenticationException) {
                    deferred.complete(
                        AuthenticationResponse(
                            null,
                            false,
                            error.getDescription()
                        )
                    )
                    error.printStackTrace()
                }

                override fun onSuccess(result: Credentials) {
                    credentialsManager?.saveCredentials(result)
                    deferred.complete(
                        AuthenticationResponse(
                            result,
                            true,
                            null
                        )
                    )
                }
            })
        return deferred
    }


    /**
     * The user-info request runs as a blocking execute on the IO dispatcher and stores the profile
     * as a side effect. An Auth0Exception is logged and turned into null, so a failed profile
     * fetch does not stop the login.
     */
    private suspend fun getUserInfo(
        context: Context,
        accessToken: String
    ): UserProfile? {
        init(context)
        return try {
            CoroutineScope(Dispatchers.IO)
                .async {
                    AuthenticationAPIClient(auth0!!).userInfo(accessToken)
                        .execute().apply {
                            credentialsManager?.saveUserProfile(this)
                        }
                }.await()
        } catch (e: Auth0Exception) {
            e.printStackTrace()
            null
        }
    }

    private suspend fun performPostAuthenticate(
        context: Context,
        credentials: Credentials
    ) {
        val accessToken = credentials.accessToken
        // The profile is fetched before the subscription check, and the returned profile is not
        // used here, only what getUserInfo stores.
        getUserInfo(context, accessToken)
        subscriptionStatus(credentials)
    }

    /**
     * The `refreshAuthState` function updates the authentication state of the app based on the
     * existence of valid credentials.
     */
    private fun refreshAuthState(
        isInProgress: Boolean = false
    ){
        // With isInProgress set, the state is published right away without reading storage.
        // Otherwise it is set later from the getCredentials callback, and nothing changes while
        // the credentials manager is null. A failure gives LoggedOut only when the manager reports
        // no valid credentials, and Unknown otherwise.
        if (isInProgress) {
            _authState.value = AuthState.InProgress
        } else {credentialsManager?.getCredentials(object : Callback<Credentials, CredentialsManagerException> {
            override fun onFailure(error: CredentialsManagerException) {
                if (credentialsManager?.hasValidCredentials() == false) {
                    _authState.value = AuthState.LoggedOut
                } else {
                    _authState.value = AuthState.Unknown
                }
            }

            override fun onSuccess(result: Credentials) {
                // isSubscriber is read when the callback fires, so the subscription status has to
                // be stored before this refresh, which is why authenticate runs the post-login
                // steps first.
                _authState.value = AuthState.LoggedIn(isSubscriber)
            }
        })
        }

    }

    /**
     * Nothing happens without an id token or a Zephr service. Each emission of the decision flow
     * sets the stored subscriber flag: grant "allowed" or "allow" gives true, and any other value,
     * such as "Allow" (the check is case-sensitive) or "deny", gives false.
     */
    private suspend fun subscriptionStatus(credentials: Credentials?) {
        val zephrRepository = zephrApiService?.let { ZephrRepository(it) }
        credentials?.idToken?.let {
            // A blank or missing slug falls back to "app-access" and logs an error. A missing
            // session or masthead is sent as an empty string.
            val sdkFeatureSlug = if (!currentConfig?.sdkFeatureSlug.isNullOrBlank()) {
                currentConfig?.sdkFeatureSlug!!
            } else {
                Timber.e("SDK Feature slug is null or empty")
                "app-access"
            }
            val request = ZephrRequest(
                sdkFeatureSlug,
                session = currentConfig?.sessionForZephr ?: "",
                it,
                masthead = currentConfig?.masterHeadForZephr ?: ""
            )
            zephrRepository?.getDecision(request)?.collect { result ->
                result.exceptionOrNull()?.let { error ->
                    error.printStackTrace()
                    // This leaves only the handling of the current failed emission, so collection
                    // goes on with later results.
                    return@collect
                }
                val value = result.getOrThrow()
                val outputValue =
                    Gson().fromJson(value.outputValue, OutputValue::class.java)
                val grant = outputValue.access.grant
                if (grant == "allowed" || grant == "allow") {
                    credentialsManager?.setSubscriptionStatus(true)
                } else {
                    credentialsManager?.setSubscriptionStatus(false)
                }
            }
        }
    }

    suspend fun authenticate(
        activity: Activity,
        open: String,
        loginHint: String,
    ): AuthenticationResponse {
        refreshAuthState(true)
        val deferredAuth = authenticateAsync(activity, open, loginHint)
        val authResponse = try {
            deferredAuth.await()
        } finally {
            setAuthenticationFinished()
        }
        // A failed login skips the post-login steps, but the state is still refreshed from storage
        // afterwards.
        if (authResponse.isSuccess) {
            authResponse.credential?.let {
                performPostAuthenticate(activity,it)
            }
        }
        refreshAuthState()
        return authResponse
    }

    fun clearCredentials() {
        credentialsManager?.clearCredentials()
    }

    fun clearSession(context: Context) {
        val url = Uri.Builder()
            .scheme("https")
            .authority(currentConfig!!.credentials[currentConfig!!.envMode]!!.domain)
            .appendPath("v2")
            .appendPath("logout")
            .appendQueryParameter("client_id", currentConfig!!.credentials[currentConfig!!.envMode]!!.clientId)
            .toString()

        val intent = CustomTabsIntent.Builder().build()
        intent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.launchUrl(context, Uri.parse(url))
    }

    val idToken: String? get() {
        return credentialsManager?.idToken
    }

    val marketingCloudContactKey: String? get() {
        return credentialsManager?.mcContactKey
    }

    val userProfile: NewsAuProfile? get() {
        return credentialsManager?.getUserProfile()
    }

    /**
     * This only checks that a non-empty id token is stored, not whether it has expired.
     */
    val isAuthenticated: Boolean get() {
        return !idToken.isNullOrEmpty()
    }

    val isSubscriber: Boolean get() {
        return credentialsManager?.isSubscriber() ?: false
    }

    internal val authCredentialsManager: AuthCredentialsManager? get() {
        return credentialsManager
    }

    /**
     * Adapts the suspending call to a callback. Failures that are Auth0Exception reach the
     * function with null credentials, and any other exception propagates.
     */
    suspend fun reAuthenticate(
        context: Context,
        function: (Credentials?, Auth0Exception?) -> Unit
    ) {
        try {
            val credential = reAuthenticate(context)
            function.invoke(credential, null)
        } catch (e: Auth0Exception) {
            function.invoke(null, e)
        }
    }

    /**
     * This does not call init, so before init the deferred completes at once with an
     * Auth0Exception because the manager is null.
     */
    fun reAuthenticateAsync(): Deferred<Credentials?> {
        val deferred = CompletableDeferred<Credentials?>()
        credentialsManager?.renewAuth(object : AuthenticationCallback<Credentials> {
            override fun onSuccess(fresh: Credentials) {
                // The renewed credentials keep the stored refresh token in place of the one in the
                // renewal result, and are saved before the deferred completes.
                val newCredentials = Credentials(
                    fresh.idToken,
                    fresh.accessToken,
                    fresh.type,
                    credentialsManager?.getRefreshToken(),
                    fresh.expiresAt,
                    fresh.scope
                )
                credentialsManager?.saveCredentials(newCredentials)
                deferred.complete(newCredentials)
            }

            override fun onFailure(error: AuthenticationException) {
                deferred.completeExceptionally(error)
            }
        }) ?: deferred.completeExceptionally(Auth0Exception("Credential manager is null"))
        return deferred
    }

    suspend fun reAuthenticate(
        context: Context
    ): Credentials? {
        val credentialDeferred = reAuthenticateAsync()
        // await rethrows a renewal failure. This path does not refresh authState after the
        // post-login steps.
        val credential = credentialDeferred.await()
        credential?.let {  performPostAuthenticate(context,it)}
        return credential
    }

    /**
     * Logs out the user, clearing their session, credentials and subscriber breach type
     */
    fun logout(currentActivity: Context?) {
        // The browser session is cleared only when a context is given, but the local credentials
        // and breach type are always cleared.
        currentActivity?.let {
            clearSession(it)
        }
        clearCredentials()
        credentialsManager?.setSubscriberBreachType(null)
        refreshAuthState()
    }

    /**
     * Initializes the authentication API with the current authentication configuration.
     *
     * @param context The context used to create the credentials manager.
     */
    fun init(context: Context) {
        // Every later step reads the config with !!, so a missing config fails here with a clear
        // message.
        currentConfig
            ?: throw IllegalStateException("AuthenticationConfig must be provided at least once!")

        // Each field is built only once per instance, so calling init again is cheap and keeps the
        // existing client and manager.
        if(auth0 == null) {
        auth0 = Auth0(
            currentConfig!!.credentials[currentConfig!!.envMode]!!.clientId,
            currentConfig!!.credentials[currentConfig!!.envMode]!!.domain
        )
        }
        if (credentialsManager == null) {
        credentialsManager =
            AuthCredentialsManager(context.applicationContext, auth0!!)
        }
        if (audience.isEmpty()) {
            audience = currentConfig!!.audiences[currentConfig!!.envMode].toString()
        }


        // Passing the flag keeps the state at InProgress while a login started by
        // authenticateAsync is still running.
        refreshAuthState(isAuthInProgress)
    }
}
