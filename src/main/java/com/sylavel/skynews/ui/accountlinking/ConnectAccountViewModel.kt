/*
 * ViewModel for the account connection screen, backed by services and shared state on the SNApp
 * application. An email check runs on viewModelScope and posts its result into
 * isEmailExistingResponse, which stays set until the screen calls onEmailExistingResponseHandled.
 * initiateConnect connects the signed-in user's account, re-authenticates, and then posts an
 * AccountConnectionEvent on the default EventBus. Loading is turned on by the email check and
 * turned off when initiateConnect finishes. trackLogin sends a login-success analytics action only
 * when the shared entitlement shows a logged-in user.
 */
package com.sylavel.skynews.ui.accountlinking

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.nca.analytics.v2.model.helper.AEPDataMapper
import com.sylavel.nca.analytics.v2.model.interaction.LoginSuccessEvent
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.analytics.AnalyticsHelper
import com.sylavel.skynews.analytics.AnalyticsHelper.getLoginType
import com.sylavel.skynews.model.EntitlementStatus
import com.sylavel.skynews.model.isAccountConnected
import com.sylavel.skynews.model.isLoggedIn
import com.sylavel.skynews.ui.viewmodels.UIStateAwareBaseViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ConnectAccountViewModel(
    private val application: Application,
    private val trackingContext: NewsAuTrackingContextV2
) : UIStateAwareBaseViewModel<ConnectYourAccountUIState.UIState, ConnectYourAccountUIState.UIEvent>() {

    /**
     * This is the app-wide entitlement LiveData, not a copy. The cast throws if the Application is
     * not an SNApp.
     */
    val entitlementStatus: LiveData<EntitlementStatus?> = (application as SNApp).entitlementStatus

    /**
     * Null means there is no response waiting to be handled, so observers ignore it.
     */
    private val _isEmailExistingResponse: MutableLiveData<EmailExistsResponse?> = MutableLiveData(null)
    val isEmailExistingResponse: LiveData<EmailExistsResponse?> = _isEmailExistingResponse

    override fun handleEvent(event: ConnectYourAccountUIState.UIEvent) {
        when (event) {
            is ConnectYourAccountUIState.UIEvent.CheckEmailExisting -> checkEmailExisting(event.email)
        }
    }

    override fun createInitialState(): ConnectYourAccountUIState.UIState {
        return ConnectYourAccountUIState.UIState(isLoading = false)
    }

    private fun checkEmailExisting(email: String) {
        setState { copy(isLoading = true) }
        // Loading is set before the launch so the screen shows progress while checkEmailExist
        // suspends.
        viewModelScope.launch {
            val receiptService = (application as SNApp).receiptService
            val isEmailExisting = receiptService.checkEmailExist(email)
            // postValue is used because it can be called from any thread. The email is sent along
            // with the result so the screen acts on the address that was checked.
            _isEmailExistingResponse.postValue(EmailExistsResponse(email, isEmailExisting))
        }
    }

    /**
     * Clears the response once the screen has acted on it, so a screen made again (a turn of the
     * device) does not start the sign-in a second time.
     */
    fun onEmailExistingResponseHandled() {
        // Setting value directly requires the main thread.
        _isEmailExistingResponse.value = null
    }

    fun initiateConnect() {
        (application as SNApp).authenticationApiHelper.authApi
        val receiptService = (application as SNApp).receiptService
        viewModelScope.launch {
            // A missing profile or email falls through to the failure branch below.
            val email = (application as SNApp).authenticationRepository.userProfile?.email
            if (email != null) {
                receiptService.connectAccount(email)
                (application as SNApp).authenticationRepository.reAuthenticateUser()
                // The connected flag comes from whatever entitlementStatus holds once
                // reAuthenticateUser returns. A null value goes through the nullable
                // isAccountConnected extension.
                EventBus.getDefault().post(AccountConnectionEvent(entitlementStatus.value.isAccountConnected()))
                setState {
                    copy(isLoading = false)
                }
            } else {
                setState {
                    copy(isLoading = false)
                }
                // Without an email, the screen is always told the connection failed.
                EventBus.getDefault().post(AccountConnectionEvent(false))
            }
        }
    }

    fun trackLogin() {
        // A safe cast and safe calls are used here, so a missing entitlement reaches isLoggedIn as
        // null instead of throwing.
        val entitlement = (application as? SNApp)?.entitlementStatus?.value
        if (entitlement.isLoggedIn()) {
            trackingContext.action(
                LoginSuccessEvent(
                    TrackingMetadata.getDefaultLoginEventData(
                        AEPDataMapper.analyticPageNameWithFullRoute("sky", "home", "index"),
                        "index",
                        "home",
                        application.getLoginType()
                    )
                )
            )
        }
    }
}
