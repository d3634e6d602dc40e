/*
 * Shows the account-connection screen and runs sign-in, reacting to the view model rather than
 * holding state of its own. When the view model's email check answers, the screen opens
 * AuthenticationActivity, in sign-up mode for an unknown email. When that activity returns, the
 * screen asks the view model to track the login and start connecting. The outcome comes back as an
 * AccountConnectionEvent over EventBus. EventBus registration in onCreate is paired with
 * unregistration in onDestroy.
 */
package com.sylavel.skynews.ui.accountlinking

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.sylavel.commonui.utils.hideNavigationBar
import com.sylavel.commonui.utils.setDarkStatusBarIconsIfPossible
import com.sylavel.commonui.utils.setTransparentStatusBar
import com.sylavel.skynews.R
import com.sylavel.skynews.extentions.getFirebaseConfig
import com.sylavel.skynews.ui.AuthenticationActivity
import com.sylavel.skynews.ui.compose.SkyNewsTheme
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class ConnectYourAccountActivity : Hilt_ConnectYourAccountActivity() {
    private val viewModel: ConnectAccountViewModel by viewModels()

    /**
     * Registered as a property initializer so it exists before the activity starts. The callback
     * ignores the returned result, so tracking and the connect attempt run on every return from
     * AuthenticationActivity.
     */
    private val authActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { _ ->
        viewModel.trackLogin()
        // Init connect flow here.
        // finish activity on success.
        viewModel.initiateConnect()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here lets the @Subscribe handler receive connection events for as long as
        // the activity lives.
        EventBus.getDefault().register(this)
        window.hideNavigationBar()
        window.setTransparentStatusBar()
        window.setDarkStatusBarIconsIfPossible(this)
        setupObservers()

        setContent {
            SkyNewsTheme {
                // Both links fall back to an empty string when the config, or its settings, is
                // null.
                ConnectYourAccountScreen(
                    onBackButtonClick = ::onBackButtonPressed,
                    viewModel = viewModel,
                    privacyPolicyLink = application.getFirebaseConfig()?.privacyPolicy ?: "",
                    termsAndConditionLink = application.getFirebaseConfig()?.settings?.subscriptionTermsConditions ?: ""
                )
            }
        }
    }

    private fun setupObservers() {
        viewModel.isEmailExistingResponse.observe(this) {
            onEmailExistsCheckResponse(it)
        }
    }

    fun onEmailExistsCheckResponse(response: EmailExistsResponse?) {
        // Null responses are ignored. A non-null one starts authentication and is then reported to
        // the view model as handled.
        response?.let {
            startAuth(it.isExisting, it.email)
            viewModel.onEmailExistingResponseHandled()
        }
    }

    private fun startAuth(emailExisting: Boolean, email: String) {
        val intent = Intent(this, AuthenticationActivity::class.java)
        intent.putExtra("key_auth_hint", email)
        // A known email opens authentication with only the hint, while an unknown one also sets
        // the sign-up flag.
        if (!emailExisting) {
            intent.putExtra("key_auth_mode_sign_up", true)
        }
        authActivityResultLauncher.launch(intent)
    }

    @Subscribe
    fun onConnectEvent(
        connectEvent: AccountConnectionEvent
    ) {
        // Success shows a toast and closes the screen. Failure shows a toast and leaves the screen
        // open.
        if (connectEvent.isConnected) {
            Toast.makeText(this, getString(R.string.connect_success), Toast.LENGTH_LONG).show()
            finish()
        } else {
            Toast.makeText(this, R.string.connect_failure_message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        authActivityResultLauncher.unregister()
    }

    fun onBackButtonPressed() {
        // Routing through the dispatcher runs any registered back callbacks before the default
        // back behaviour.
        this.onBackPressedDispatcher.onBackPressed()
    }
}
