/*
 * Shows a Compose plan chooser and drives the purchase and account-connection flow that follows
 * it. A plan click either opens authentication or starts a purchase through the app's receipt
 * service. Entitlement updates from the view model then decide whether to connect automatically,
 * open the connect-account screen, or close. Connection results come back as an EventBus
 * AccountConnectionEvent to onConnectEvent. The purchase listener added in onCreate is removed
 * again in onDestroy.
 */
package com.sylavel.skynews.ui.planchooser

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import com.sylavel.commonui.utils.findActivity
import com.sylavel.commonui.utils.hideNavigationBar
import com.sylavel.commonui.utils.setDarkStatusBarIconsIfPossible
import com.sylavel.commonui.utils.setTransparentStatusBar
import com.sylavel.skynews.R
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.extentions.getFirebaseConfig
import com.sylavel.skynews.extentions.isDarkTheme
import com.sylavel.skynews.model.Authenticated
import com.sylavel.skynews.model.EntitlementStatus
import com.sylavel.skynews.model.eligibleForConnection
import com.sylavel.skynews.model.isAccountConnected
import com.sylavel.skynews.model.isLoggedIn
import com.sylavel.skynews.ui.AuthenticationActivity
import com.sylavel.skynews.ui.accountlinking.AccountConnectionEvent
import com.sylavel.skynews.ui.accountlinking.ConnectAccountViewModel
import com.sylavel.skynews.ui.accountlinking.ConnectYourAccountActivity
import com.sylavel.skynews.ui.compose.SkyNewsTheme
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class SubscriptionPlanChooserActivity : Hilt_SubscriptionPlanChooserActivity() {

    /**
     * Lower-cased "requestPage" intent extra, or null when absent; it picks the screen variant and
     * whether an Authenticated status closes the activity.
     */
    private var requestPage: String? = null

    /**
     * The only requestPage value that selects the comment variant; since requestPage is
     * lower-cased first, an extra of "Comment" also matches.
     */
    internal val comment = "comment"

    private val connectViewModel: ConnectAccountViewModel by viewModels()
    internal val viewModel: SubscriptionPlanChooserViewModel by viewModels()

    /**
     * Whatever result ConnectYourAccountActivity returns, including a cancel, this activity
     * closes.
     */
    private val connectActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            finish()
        }

    /**
     * A nonzero code clears the loader; zero leaves it running, and the entitlement and connection
     * steps that follow manage it from there.
     */
    private var onGooglePlayPurchaseUpdate: (Int) -> Unit = {
        if (it != 0) {
            viewModel.setProgressing(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val view = LocalView.current
            val isDarkTheme: Boolean = isDarkTheme(this)
            // Keyed on a constant, so it runs once when the content first composes; it gives light
            // status-bar icons only when the theme is not dark.
            LaunchedEffect(true) {
                val insetsController =
                    WindowCompat.getInsetsController(view.context.findActivity().window, view)
                insetsController.isAppearanceLightStatusBars = !isDarkTheme
            }
            // Entitlement changes reach onEntitlementStatusChanged only while the activity
            // lifecycle is active.
            viewModel.entitlementStatus.observe(this, ::onEntitlementStatusChanged)
            val page = intent.getStringExtra("requestPage")
            requestPage = page?.lowercase()

            // A missing config or settings object yields empty link strings rather than null.
            val termsConditions = application.getFirebaseConfig()?.settings?.termsConditions ?: ""
            val privacyPolicy = application.getFirebaseConfig()?.settings?.privacyPolicy ?: ""

            SkyNewsTheme {
                Scaffold { paddingValues ->
                    Box(
                        modifier = Modifier.padding(bottom = paddingValues.calculateBottomPadding()),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The null-safe equals returns false for a null requestPage, so a missing
                        // extra shows the general screen.
                        if (requestPage.equals(comment)) {
                            CommentPremiumAccessSubscriptionScreen(
                                choosePlanButtonClick = ::onPlanButtonClick,
                                showLoader = viewModel.showLoader.collectAsState().value,
                                termsOfUseLink = termsConditions,
                                privacyPolicyLink = privacyPolicy,
                                priceDetails = viewModel.priceDetails.collectAsState().value,
                                onBackButtonClick = {
                                    onBackPressedDispatcher.onBackPressed()
                                }
                            )
                        } else {
                            PremiumAccessSubscriptionScreen(
                                choosePlanButtonClick = ::onPlanButtonClick,
                                showLoader = viewModel.showLoader.collectAsState().value,
                                termsOfUseLink = termsConditions,
                                privacyPolicyLink = privacyPolicy,
                                priceDetails = viewModel.priceDetails.collectAsState().value,
                                onBackButtonClick = {
                                    onBackPressedDispatcher.onBackPressed()
                                }
                            )
                        }
                    }
                }
            }
        }
        // Window chrome is styled after the content is set; the purchase listener added next is
        // paired with its removal in onDestroy.
        window.hideNavigationBar()
        window.setTransparentStatusBar()
        window.setDarkStatusBarIconsIfPossible(this)
        (application as? SNApp)?.receiptService?.addPurchasesUpdatedListener(onGooglePlayPurchaseUpdate)
    }

    /**
     * Turns the loader on before the purchase starts; the signed-in email may be null when no
     * profile is loaded.
     */
    private fun initiateSubscription(sku: String) {
        viewModel.setProgressing(true)
        (application as? SNApp)?.receiptService?.let {
            val email = (application as? SNApp)?.authenticationRepository?.userProfile?.email
            it.subscribe(emailId = email, activity = this, productId = sku)
        }
    }

    /**
     * Started with startActivity rather than a launcher, so no result returns here; a later
     * Authenticated entitlement status is what reacts.
     */
    private fun startAuthenticationActivity() {
        startActivity(Intent(this, AuthenticationActivity::class.java).apply {
            putExtra("requestCode", 7)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    /**
     * For example, ("0", anySku) opens authentication and ignores the sku, while ("Monthly",
     * "sku1") starts a purchase of "sku1".
     */
    internal fun onPlanButtonClick(planTitle: String, sku: String) {
        if (planTitle == "0") {
            startAuthenticationActivity()
        } else {
            initiateSubscription(sku)
        }
    }

    /**
     * Once the launched screen returns, connectActivityLauncher closes this activity.
     */
    private fun launchConnectAccountFlow() {
        Toast.makeText(
            this,
            getString(R.string.onboarding_subscription_success_no_connect),
            Toast.LENGTH_LONG
        ).show()
        connectActivityLauncher.launch(Intent(this, ConnectYourAccountActivity::class.java))
    }

    /**
     * The first matching branch wins. Example: eligible and logged in with triedAutoConnect false
     * starts a connect; a later eligible emission with the flag true falls through to the
     * connected and Authenticated checks.
     */
    internal fun onEntitlementStatusChanged(entitlementStatus: EntitlementStatus?) {
        when {
            // If the entitlement is eligible, then initiate the account connection
            entitlementStatus.eligibleForConnection() && !viewModel.triedAutoConnect -> {
                if (entitlementStatus.isLoggedIn()) {
                    // Registration happens before initiateConnect so the resulting
                    // AccountConnectionEvent reaches onConnectEvent; the triedAutoConnect guard
                    // stops a second register, which EventBus rejects with an exception.
                    EventBus.getDefault().register(this)
                    viewModel.triedAutoConnect = true
                    viewModel.setProgressing(true)
                    connectViewModel.initiateConnect()
                } else {
                    EventBus.getDefault().unregister(this)
                    launchConnectAccountFlow()
                }
            }
            // A connected account needs nothing more from this screen, whatever requestPage is.
            entitlementStatus.isAccountConnected() -> finish()
            // When opened from the comment flow, close once authenticated
            entitlementStatus is Authenticated -> {
                // Only the comment flow closes on plain authentication; the general flow stays
                // open so a plan can be bought.
                if (requestPage.equals(comment)) {
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register done in the auto-connect branch, so this activity is not kept as a
        // subscriber after it is destroyed.
        EventBus.getDefault().unregister(this)
        (application as? SNApp)?.receiptService?.removePurchasesUpdatedListener(
            onGooglePlayPurchaseUpdate
        )
    }

    /**
     * Every result first clears the loader, then either closes with a success toast or offers a
     * retry.
     */
    @Subscribe
    fun onConnectEvent(event: AccountConnectionEvent) {
        viewModel.setProgressing(false)
        if (event.isConnected) {
            Toast.makeText(
                this,
                getString(R.string.successfully_connected_and_subscribed),
                Toast.LENGTH_LONG
            ).show()
            finish()
        } else {
            showConnectRetryDialog()
        }
    }

    /**
     * Retry calls initiateConnect again; because the activity stays registered with EventBus until
     * onDestroy, the next result also arrives in onConnectEvent. "No" closes the activity.
     */
    private fun showConnectRetryDialog() {
        val authRepository = (application as SNApp).authenticationRepository
        val email = authRepository.userProfile?.email
        val message = getString(R.string.successfully_subscribed_but_failed_to_connect, email)
        AlertDialog.Builder(this)
            .setTitle(R.string.account_connection_failed)
            .setMessage(message)
            .setPositiveButton("Retry") { dialog, which ->
                viewModel.setProgressing(true)
                connectViewModel.initiateConnect()
            }
            .setNegativeButton("No") { dialog, which ->
                finish()
            }
            .show()
    }
}
