/*
 * Runs the sign-in or sign-up flow and reports its outcome to the caller. onCreate reads the mode
 * flag and hint from the intent, gets the view model, starts observing its auth status, and then
 * asks the view model to log in. The status stream drives everything else. Progress shows the
 * loading bar. An error shows a toast and closes the activity. Retry starts the same login again.
 * A successful login returns RESULT_OK, broadcasts a change event, stores the credentials, asks
 * for the contact key and closes.
 */
package com.sylavel.skynews.ui

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.auth0.android.result.Credentials
import com.sylavel.au.newsauthapi.auth.activity.AuthStatus
import com.sylavel.au.newsauthapi.auth.utils.AuthStorage
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.skynews.R
import com.sylavel.skynews.model.AuthStatusChangeEvent
import com.sylavel.skynews.ui.viewmodels.LoginActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.lang.ref.WeakReference

@AndroidEntryPoint
class AuthenticationActivity : Hilt_AuthenticationActivity() {

    internal lateinit var authDemoActivityViewModel: LoginActivityViewModel

    internal var hint: String? = null
    internal var isSignUp: Boolean = false
    internal lateinit var loadingBar: ProgressBar

    lateinit var trackingContext: NewsAuTrackingContextV2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)
        loadingBar = findViewById(R.id.loading_indicator)
        // If the intent or the extra is missing, this defaults to plain login rather than sign-up.
        isSignUp = intent?.getBooleanExtra("key_auth_mode_sign_up", false) ?: false
        // This stays null when no hint extra is supplied, and it is passed unchanged to every
        // performLogin call.
        hint = intent?.getStringExtra("key_auth_hint")

        // The view model is scoped to this activity, so configuration changes keep the same
        // instance.
        authDemoActivityViewModel = ViewModelProvider(this).get(LoginActivityViewModel::class.java)

        // The observer is registered before login is requested, and it starts collecting once the
        // activity reaches STARTED.
        observeLoginStatus()

        // The view model receives this activity only through a WeakReference.
        authDemoActivityViewModel.performLogin(WeakReference(this), isSignUp, hint)
    }

    private fun observeLoginStatus() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled on stop
            // and restarted on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                authDemoActivityViewModel.authStatus.collect { authStatus ->
                    when (authStatus) {
                        is AuthStatus.InProgress -> {
                            loadingBar.visibility = View.VISIBLE
                        }
                        is AuthStatus.Error -> {
                            loadingBar.visibility = View.GONE
                            showToast(authStatus.message)
                            // Finishing without calling setResult leaves the caller with the
                            // default RESULT_CANCELED.
                            finish()
                        }
                        is AuthStatus.Retry -> {
                            Timber.w("invalid state error, retry with login")
                            // The login is started again with the original mode flag and hint.
                            // Loading bar visibility is left as it was.
                            authDemoActivityViewModel.performLogin(
                                WeakReference(this@AuthenticationActivity),
                                isSignUp,
                                hint
                            )
                        }
                        is AuthStatus.Idle -> {
                            loadingBar.visibility = View.GONE
                        }
                        is AuthStatus.LoggedIn -> {
                            loadingBar.visibility = View.GONE
                            // The result is set before finish() so the caller receives RESULT_OK.
                            setResult(RESULT_OK)
                            val newsAuUserCredentials = authStatus.newsAuUserCredentials

                            showToast("Logged In Successfully")
                            EventBus.getDefault().post(AuthStatusChangeEvent)
                            // The fields are copied in constructor order (id token, access token,
                            // type, refresh token, expiry, scope) into an Auth0 Credentials
                            // object, which is then persisted.
                            val credentials = Credentials(
                                newsAuUserCredentials.idToken,
                                newsAuUserCredentials.accessToken,
                                newsAuUserCredentials.type,
                                newsAuUserCredentials.refreshToken,
                                newsAuUserCredentials.expiresAt,
                                newsAuUserCredentials.scope
                            )
                            AuthStorage(this@AuthenticationActivity).setCredentials(credentials)

                            // The fetch is requested just before finish(), so its result is not
                            // handled by this activity.
                            authDemoActivityViewModel.fetchMarketingCloudContactKey()
                            finish()
                        }
                    }
                }
            }
        }
    }

    internal fun showToast(text: String) {
        Toast.makeText(
            this@AuthenticationActivity,
            text,
            Toast.LENGTH_SHORT
        ).show()
    }

    companion object
}
