/*
 * Shows the onboarding pager whose pages come from the view model's `uiState`, and turns page
 * actions into login, plan-chooser and notification-settings flows. Each of those flows returns
 * through its own activity-result launcher, which then advances the pager or ends onboarding.
 * `pendingNotificationSettingNavigation` links an "enable notification" click to the later
 * permission refresh: the click sets it, and the effect keyed on the refresh id reads it and
 * clears it. Ending onboarding goes through `finishOnboarding`. It saves the completed flag,
 * starts `MainActivity` with the extras and data of the intent that opened this screen, and
 * finishes the host activity.
 */
package com.sylavel.skynews.ui.onboarding

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.sylavel.commonui.composables.AppBarWithBackButton
import com.sylavel.commonui.utils.findActivity
import com.sylavel.skynews.R
import com.sylavel.skynews.extentions.isPremiumUser
import com.sylavel.skynews.model.AppEnvironment
import com.sylavel.skynews.model.isLoggedIn
import com.sylavel.skynews.ui.AuthenticationActivity
import com.sylavel.skynews.ui.MainActivity
import com.sylavel.skynews.ui.compose.MSB14
import com.sylavel.skynews.ui.compose.accentColor
import com.sylavel.skynews.ui.compose.colorPrimary
import com.sylavel.skynews.ui.models.OnboardingActionButtonType
import com.sylavel.skynews.ui.planchooser.SubscriptionPlanChooserActivity
import com.sylavel.skynews.ui.settings.SettingsActivity
import com.sylavel.skynews.util.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun OnBoardingScreen(
    viewModel: OnboardingViewModel = hiltViewModel(),
    onAppEnvironmentChange: ((AppEnvironment) -> Unit)? = null,
    onEnableNotificationClick: (() -> Unit)? = null,
    notificationPermissionState: NotificationPermissionState? = null,
    isSystemInDarkTheme: Boolean
) {
    val uiState = viewModel.uiState.collectAsState().value
    val pagerState = rememberPagerState(initialPage = 0)
    val coroutineScope = rememberCoroutineScope()
    // Set only by the ENABLE_NOTIFICATION action and reset by the refresh-id effect, so a
    // permission refresh moves the pager only when that button started it. `remember` keeps it
    // across recompositions.
    val pendingNotificationSettingNavigation = remember { mutableStateOf(false) }

    val view = LocalView.current
    val context = LocalContext.current
    // Captured once so `finishOnboarding` can pass the launching intent's extras and data on to
    // `MainActivity`.
    val currentIntent = context.findActivity().intent

    // `createIntent` can yield null. The safe calls here and at the launch site then skip the
    // settings screen entirely.
    val settingsActivityIntent = SettingsActivity.createIntent(context)?.apply {
        putExtra(
            "INTENT_EXTRA_NOTIFICATION",
            context.getString(R.string.onboarding_notification)
        )
    }

    val loginActivityLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        // The login result is only reported through `trackLogin`. Any page change after a login
        // comes from the `entitlementStatus` effect below.
        viewModel.trackLogin()
    }

    val enableNotificationActivityLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        // Whatever the settings screen returns, onboarding moves on. On the last page it finishes;
        // on any other page it scrolls forward one page.
        if (isLastPage(pagerState)) {
            finishOnboarding(context, currentIntent)
        } else {
            navigateToNextPage(pagerState, coroutineScope)
        }
    }

    val subscriptionPlanChooserActivityLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        // Onboarding ends only if the app now reports a premium user. Otherwise the pager stays on
        // the subscribe page.
        if (viewModel.app.isPremiumUser()) {
            finishOnboarding(context, currentIntent)
        }
    }

    // Status bar icons follow the opposite of the system theme
    LaunchedEffect(true) {
        WindowCompat.getInsetsController(
            view.context.findActivity().window,
            view
        ).isAppearanceLightStatusBars = isSystemInDarkTheme.not()
    }

    // Resume the pending notification step once the permission state is refreshed
    LaunchedEffect(notificationPermissionState?.getRefreshId()) {
        if (notificationPermissionState != null &&
            notificationPermissionState.getHasPermission() &&
            pendingNotificationSettingNavigation.value
        ) {
            settingsActivityIntent?.let {
                enableNotificationActivityLauncher.launch(it)
            }
        } else {
            // The permission is missing or no permission state was passed, yet the button was
            // pressed. The pager still advances or finishes, so the user is not left on the
            // notification page.
            if (pendingNotificationSettingNavigation.value) {
                if (isLastPage(pagerState)) {
                    finishOnboarding(context, currentIntent)
                } else {
                    navigateToNextPage(pagerState, coroutineScope)
                }
            }
        }
        // Clearing the flag after every run means a later refresh with no new click does nothing.
        pendingNotificationSettingNavigation.value = false
    }

    LaunchedEffect(uiState.entitlementStatus) {
        // Scrolls off the welcome page when the entitlement status counts as logged in. For
        // example, a login that updates the status while the pager is on page 0 triggers a scroll
        // to page 1. On any other page, a status change leaves the pager where it is.
        if (isLoggedIn(uiState.entitlementStatus) && pagerState.currentPage == 0) {
            navigateToNextPage(
                pagerState, coroutineScope
            )
        }
    }

    // One callback shared by both feature page types, so each action type is handled the same way
    // wherever its button appears.
    val onActionClick: (OnboardingActionButtonType) -> Unit = { actionButtonType ->
        onActionButtonClick(
            onEnableNotificationClick,
            loginActivityLauncher,
            context,
            pagerState,
            coroutineScope,
            subscriptionPlanChooserActivityLauncher,
            pendingNotificationSettingNavigation,
            actionButtonType
        )
    }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The page count follows `uiState.pages`. Each index renders by the page's type, and any
        // other type renders nothing.
        HorizontalPager(
            count = uiState.pages.size,
            state = pagerState
        ) { page ->
            when (val onboardingPage = uiState.pages[page]) {
                is OnboardingPageUIState.WelcomeScreen -> {
                    WelcomeScreen(
                        onGetStartedButtonClick = { navigateToNextPage(pagerState, coroutineScope) },
                        onLoginButtonClick = { login(loginActivityLauncher, context) },
                        status = uiState.entitlementStatus,
                        onAppEnvironmentChange = onAppEnvironmentChange
                    )
                }

                is OnboardingPageUIState.FeatureHighlightScreen -> {
                    FeatureHighlightScreen(onboardingPage, onActionClick)
                }

                is OnboardingPageUIState.FeatureListScreen -> {
                    FeatureListScreen(onboardingPage, onActionClick)
                }

                else -> {}
            }
        }

        AppBarWithBackButton(
            title = "",
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(horizontal = 16.dp, vertical = 0.dp),
            backButtonIconTint = colorPrimary,
            onBackClick = {
                navigateToPreviousPage(pagerState, coroutineScope)
            },
            actions = {
                if (isWelcomePage(
                        uiState,
                        pagerState
                    ) || isSubscribeToStreamPage(uiState, pagerState)
                ) {
                    Text(
                        text = stringResource(R.string.skip),
                        modifier = Modifier.clickable {
                            if (isSubscribeToStreamPage(uiState, pagerState)) {
                                finishOnboarding(context, currentIntent)
                            } else {
                                navigateToNextPage(
                                    pagerState,
                                    coroutineScope
                                )
                            }
                        },
                        style = MSB14.copy(
                            color = colorPrimary
                        )
                    )
                }
            }
        )

        HorizontalPagerIndicator(
            pagerState = pagerState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 24.dp),
            activeColor = accentColor,
            inactiveColor = accentColor.copy(alpha = 0.4f)
        )
    }
}

/**
 * True only when the current index equals the position of the first `WelcomeScreen` in the list.
 * With no such page it is false.
 */
private fun isWelcomePage(uiState: OnboardingPageUIState.UIState, pagerState: PagerState) =
    uiState.pages
        .filterIsInstance<OnboardingPageUIState.WelcomeScreen>()
        .firstOrNull()
        ?.let {
            pagerState.currentPage == uiState.pages.indexOf(it)
        } ?: false

/**
 * With 4 pages this holds only on index 3.
 */
private fun isLastPage(pagerState: PagerState) =
    pagerState.currentPage == pagerState.pageCount - 1

private fun navigateToPreviousPage(pagerState: PagerState, coroutineScope: CoroutineScope) {
    // On page 0 a back press does nothing, so the scroll never targets index -1.
    if (pagerState.currentPage > 0) {
        coroutineScope.launch {
            pagerState.animateScrollToPage(pagerState.currentPage - 1)
        }
    }
}

private fun navigateToNextPage(pagerState: PagerState, coroutineScope: CoroutineScope) {
    if (pagerState.currentPage < pagerState.pageCount) {
        // The scroll runs in the remembered coroutine scope, so this function returns before the
        // page actually changes.
        coroutineScope.launch {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }
}

private fun finishOnboarding(context: Context, currentIntent: Intent) {
    // The flag is written before `MainActivity` starts, so the saved preference already shows
    // onboarding as completed when the next screen opens.
    AppPreferences.setIsOnboardingCompleted(context, true)
    val intent = Intent(context, MainActivity::class.java)
    currentIntent.extras?.let { intent.putExtras(it) }
    currentIntent.data?.let { intent.data = it }
    context.startActivity(intent)
    // Finishing the host activity removes it from the back stack, so Back from `MainActivity` does
    // not reopen onboarding.
    context.findActivity().finish()
}

/**
 * The subscribe page is the first `FeatureHighlightScreen` whose action is SUBSCRIBE_TO_STREAM.
 * With none, this is false.
 */
private fun isSubscribeToStreamPage(uiState: OnboardingPageUIState.UIState, pagerState: PagerState) =
    uiState.pages
        .filterIsInstance<OnboardingPageUIState.FeatureHighlightScreen>()
        .firstOrNull { it.actionButtonType == OnboardingActionButtonType.SUBSCRIBE_TO_STREAM }
        ?.let {
            pagerState.currentPage == uiState.pages.indexOf(it)
        } ?: false

private fun login(
    loginActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context
) {
    val intent = Intent(context, AuthenticationActivity::class.java)
    // The result comes back to the launcher's callback, which calls `trackLogin`.
    loginActivityLauncher.launch(intent)
}

private fun subscribeToStream(
    subscriptionPlanChooserActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context
) {
    val intent = Intent(context, SubscriptionPlanChooserActivity::class.java)
    // The result comes back to the launcher's callback, which checks `isPremiumUser` before
    // finishing.
    subscriptionPlanChooserActivityLauncher.launch(intent)
}

private fun onActionButtonClick(
    onEnableNotificationClick: (() -> Unit)?,
    loginActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    subscriptionPlanChooserActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    pendingNotificationSettingNavigation: MutableState<Boolean>,
    actionButtonType: OnboardingActionButtonType
) {
    // Any action type without a branch here is ignored.
    when (actionButtonType) {
        OnboardingActionButtonType.LOGIN -> {
            login(loginActivityLauncher, context)
        }

        OnboardingActionButtonType.CONTINUE_FROM_FEATURES -> {
            navigateToNextPage(pagerState, coroutineScope)
        }

        OnboardingActionButtonType.SUBSCRIBE_TO_STREAM -> {
            subscribeToStream(subscriptionPlanChooserActivityLauncher, context)
        }

        OnboardingActionButtonType.ENABLE_NOTIFICATION -> {
            // The callback may be null, but the flag is set either way. The next refresh-id change
            // then advances the pager, or opens settings if permission is granted.
            onEnableNotificationClick?.invoke()
            pendingNotificationSettingNavigation.value = true
        }

        else -> Unit
    }
}
