/*
 * Lists the four kinds of action button an onboarding screen can present.
 */
package com.sylavel.skynews.ui.models

enum class OnboardingActionButtonType {
    LOGIN,
    CONTINUE_FROM_FEATURES,
    ENABLE_NOTIFICATION,
    SUBSCRIBE_TO_STREAM
}
