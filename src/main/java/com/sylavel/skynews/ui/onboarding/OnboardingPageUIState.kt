/*
 * Holds the data types for onboarding pages: a Feature describes one card, the sealed
 * OnboardingPage has three page kinds, and UIState carries the ordered pages together with the
 * entitlement status that chose them.
 */
package com.sylavel.skynews.ui.onboarding

import com.sylavel.skynews.model.EntitlementStatus
import com.sylavel.skynews.ui.models.OnboardingActionButtonType
import com.sylavel.skynews.ui.viewmodels.UiEvent
import com.sylavel.skynews.ui.viewmodels.UiState
import java.util.UUID

class OnboardingPageUIState {
    data class Feature(
        val title: String,
        val description: String,
        val featureImage: Int
    )

    sealed class OnboardingPage
    object WelcomeScreen : OnboardingPage()
    data class FeatureHighlightScreen(
        val feature: Feature,
        val actionButtonLabel: String,
        val actionButtonType: OnboardingActionButtonType
    ) : OnboardingPage()

    data class FeatureListScreen(
        val title: String,
        val features: List<Feature>,
        val actionButtonLabel: String,
        val actionButtonType: OnboardingActionButtonType
    ) : OnboardingPage()

    data class UIState(
        val pages: List<OnboardingPage>,
        val entitlementStatus: EntitlementStatus?,
        val stateRefreshId: UUID = UUID.randomUUID()
    ) : UiState

    sealed interface UIEvent : UiEvent
}
