/*
 * Context extension functions that build the onboarding pages' UI state from string and drawable
 * resources. getFeatureList makes the five feature entries, and getOnboardingFeatureListPage wraps
 * them in a list page with a localized continue button. The two highlight-page builders each wrap
 * a single feature in a FeatureHighlightScreen tagged with an OnboardingActionButtonType. Strings
 * are resolved from the receiver context on every call, so nothing is cached between calls.
 */
package com.sylavel.skynews.ui.onboarding

import android.content.Context
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.models.OnboardingActionButtonType

/**
 * Every Feature pairs two string resources with one drawable, and all five are rebuilt on each
 * call.
 */
fun Context.getFeatureList(): List<OnboardingPageUIState.Feature> {
    val exclusiveStories = OnboardingPageUIState.Feature(
        title = getString(R.string.exclusive_stories),
        description = getString(R.string.exclusive_stories_description),
        featureImage = R.drawable.onboarding_exclusive_stories
    )
    val opinionsAndInsights = OnboardingPageUIState.Feature(
        title = getString(R.string.opinions_and_insights),
        description = getString(R.string.opinions_and_insights_description),
        featureImage = R.drawable.onboarding_opinions
    )
    val listenToPodcast = OnboardingPageUIState.Feature(
        title = getString(R.string.listen_to_podcasts),
        description = getString(R.string.listen_to_podcasts_description),
        featureImage = R.drawable.onboarding_listen_to_podcasts
    )
    val regularUpdate = OnboardingPageUIState.Feature(
        title = getString(R.string.regular_updates),
        description = getString(R.string.regular_updates_description),
        featureImage = R.drawable.onboaring_regular_updates
    )
    val streamLive = OnboardingPageUIState.Feature(
        title = getString(R.string.stream_live),
        description = getString(R.string.stream_live_description),
        featureImage = R.drawable.onboarding_stream_live
    )
    // The list keeps this order, with exclusive stories first and stream live last, so reordering
    // these entries changes the order callers receive.
    return listOf(
        exclusiveStories,
        opinionsAndInsights,
        listenToPodcast,
        regularUpdate,
        streamLive,
    )
}


/**
 * The feature title and the resolved title come from the same string resource. The button label
 * is a fixed literal and does not change with locale.
 */
fun Context.getSubscribeToStreamPage(): OnboardingPageUIState.FeatureHighlightScreen {
    val title = getString(R.string.subscribe_to_stream)
    val feature = OnboardingPageUIState.Feature(
        title = title,
        description = getString(R.string.subscribe_to_stream_subtitle),
        featureImage = R.drawable.onboarding_subscribe_to_stream,
    )
    // Apart from its resources, this page differs from the notification page only in
    // SUBSCRIBE_TO_STREAM, the value that marks which action its button stands for.
    return OnboardingPageUIState.FeatureHighlightScreen(
        actionButtonLabel = "Subscribe to stream",
        feature = feature,
        actionButtonType = OnboardingActionButtonType.SUBSCRIBE_TO_STREAM
    )
}

/**
 * Same shape as the subscribe page: the feature reuses the localized title, while the button label
 * stays a fixed literal.
 */
fun Context.getEnableNotificationFeaturePage():OnboardingPageUIState.FeatureHighlightScreen{
    val title = getString(R.string.enable_notifications)
    val feature = OnboardingPageUIState.Feature(
        title = title,
        description = getString(R.string.onboarding_notification_subtitle),
        featureImage = R.drawable.onboarding_welcome_notification
    )
    return OnboardingPageUIState.FeatureHighlightScreen(
        actionButtonLabel = "Enable Notifications",
        feature = feature,
        actionButtonType = OnboardingActionButtonType.ENABLE_NOTIFICATION
    )
}

/**
 * Unlike the highlight pages, both the title and the button label here come from string resources.
 * The features are fetched again through getFeatureList on every call.
 */
fun Context.getOnboardingFeatureListPage(): OnboardingPageUIState.FeatureListScreen {
    return OnboardingPageUIState.FeatureListScreen(
        title = getString(R.string.features),
        features = getFeatureList(),
        actionButtonLabel = getString(R.string.label_continue),
        actionButtonType = OnboardingActionButtonType.CONTINUE_FROM_FEATURES
    )
}
