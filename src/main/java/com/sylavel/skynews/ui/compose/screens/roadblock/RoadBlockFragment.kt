/*
 * Shows a Compose paywall screen inside a fragment for a news story the user cannot yet read, and
 * reports analytics for it. The story and login tracking metadata travel in the arguments bundle
 * built by newInstance. The entitlement status in the view model is observed, and a subscribed
 * status is passed on to a hosting ArticleActivity. The login button opens AuthenticationActivity,
 * and on return a login event is tracked if the app reports the user as logged in. The host
 * activity must implement SubscriptionUpdateListener, or attaching throws.
 */
package com.sylavel.skynews.ui.compose.screens.roadblock

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.getDisplayImage
import com.sylavel.api.content.model.newscontent.getTitle
import com.sylavel.api.content.model.newscontent.hasVideo
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.nca.analytics.v2.model.helper.AEPDataMapper
import com.sylavel.nca.analytics.v2.model.interaction.LoginSuccessEvent
import com.sylavel.nca.analytics.v2.model.screen.BreachPageViewRecord
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.BreachInfoType
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata
import com.sylavel.skynews.R
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.analytics.AnalyticsHelper
import com.sylavel.skynews.model.AuthenticatedAndSubscribed
import com.sylavel.skynews.model.EntitlementStatus
import com.sylavel.skynews.model.PlayStoreSubscriberOnly
import com.sylavel.skynews.model.isLoggedIn
import com.sylavel.skynews.ui.AuthenticationActivity
import com.sylavel.skynews.ui.article.ArticleActivity
import com.sylavel.skynews.ui.compose.SkyNewsTheme
import com.sylavel.skynews.ui.planchooser.SubscriptionPlanChooserActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoadBlockFragment : Hilt_RoadBlockFragment() {

    val viewModel: BreachViewModel by viewModels()

    /**
     * Read in onViewCreated and after login returns, so it must be assigned before then; reading
     * an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var trackingContext: NewsAuTrackingContextV2

    /**
     * Set in onAttach and cleared in onDetach, so the fragment keeps no reference to an activity
     * it has left.
     */
    private var paymentUpdateListener: SubscriptionUpdateListener? = null

    protected var newsStory: NewsStory? = null

    /**
     * Acts only when the host is an ArticleActivity; under any other host, calling it does
     * nothing.
     */
    private val updateSubscribedPaymentAction = {
        val fragmentActivity = activity
        if (fragmentActivity is ArticleActivity) {
            fragmentActivity.onPaymentUpdated()
        }
    }

    companion object {
        /**
         * These keys must match the ones read back in onCreate, onCreateView and trackLogin, or
         * those reads get null.
         */
        fun newInstance(news: NewsStory, loginTrackingMetadata: TrackingMetadata): RoadBlockFragment {
            return RoadBlockFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("NEWS_CONTENT", news)
                    putSerializable("LOGIN_TRACKING_METADATA", loginTrackingMetadata)
                }
            }
        }
    }

    /**
     * The result code and data are ignored; login success is judged from the application's
     * entitlement status instead. If the application is not an SNApp, the safe cast gives null
     * before isLoggedIn is called.
     */
    internal val loginActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if ((requireActivity().application as? SNApp)?.entitlementStatus?.value.isLoggedIn()) {
            trackLogin()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or non-NewsStory argument leaves this null, and the screen then shows an empty
        // title, no image and no video badge.
        newsStory = arguments?.getSerializable("NEWS_CONTENT") as? NewsStory
        // Uses the fragment itself, not the view lifecycle, as owner, so status changes are
        // delivered even while no view exists.
        viewModel.entitlementStatus.observe(this, this::onEntitlementStatusChanged)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SubscriptionUpdateListener) {
            paymentUpdateListener = context
        } else {
            // Failing here makes a wrong host visible at attach time, before any screen is drawn.
            throw RuntimeException("$context must implement SubscriptionUpdateListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        paymentUpdateListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        newsStory = (arguments?.getSerializable("NEWS_CONTENT") as? NewsStory)
        return ComposeView(requireContext())
            .apply {
                setContent {
                    SkyNewsTheme {
                        // Only the Scaffold's bottom inset is applied. Price details are collected
                        // as state so the screen recomposes when they change. The login intent
                        // carries a "requestCode" extra of 7 and goes through the result launcher.
                        // Subscribing starts the plan chooser without waiting for a result; any
                        // new entitlement comes back through the observer set up in onCreate.
                        Scaffold { paddingValues ->
                            BreachScreen(
                                modifier = Modifier.padding(bottom = paddingValues.calculateBottomPadding()),
                                breachTitle = getString(R.string.stream_breach_title),
                                breachMessage = getString(R.string.stream_breach_message),
                                storyBlockTitle = newsStory?.getTitle() ?: "",
                                storyBlockImageUrl = newsStory?.images?.getDisplayImage()?.link ?: "",
                                hasVideo = newsStory?.hasVideo() ?: false,
                                priceDetails = viewModel.priceDetails.collectAsState().value,
                                onLoginButtonClick = {
                                    val intent = Intent(requireContext(), AuthenticationActivity::class.java)
                                    intent.putExtra("requestCode", 7)
                                    loginActivityResultLauncher.launch(intent)
                                },
                                onSubscribeNowButtonClick = {
                                    startActivity(Intent(requireContext(), SubscriptionPlanChooserActivity::class.java))
                                },
                                appbarPaddingValues = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp),
                                onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                            )
                        }
                    }
                }
            }
    }

    internal fun onEntitlementStatusChanged(status: EntitlementStatus?) {
        // Only the two subscribed states trigger the update; for example PlayStoreSubscriberOnly
        // leads to ArticleActivity.onPaymentUpdated, while null or any other status is ignored.
        when (status) {
            is AuthenticatedAndSubscribed -> updateSubscribedPaymentAction()
            is PlayStoreSubscriberOnly -> updateSubscribedPaymentAction()
            else -> {
            }
        }
    }

    interface SubscriptionUpdateListener {
        fun onPaymentUpdated()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackPageViewAnalytics()
    }

    private fun trackPageViewAnalytics() {
        // Built from the fixed brand "sky", the section route, the lowercased content type and the
        // headline; with no story, each of the last three is null.
        val defaultBreachPageName = AEPDataMapper.getDefaultBreachPageName(
            "sky",
            newsStory?.primarySection?.route,
            newsStory?.contentType?.lowercase(),
            newsStory?.headline,
        )

        trackingContext.screen(
            BreachPageViewRecord(
                with(AnalyticsHelper) {
                    // The same name serves as both screen name and page name, and the breach type
                    // is always registered-premium before the story's own analytics are added.
                    TrackingMetadata.getDefaultBreachPageViewData(
                        screenName = defaultBreachPageName,
                        pageName = defaultBreachPageName,
                        channelName = newsStory?.contentType?.lowercase(),
                        section = newsStory?.primarySection?.route,
                        breachInfoType = BreachInfoType.BREACH_TYPE_REGISTERED_PREMIUM,
                    ).addNewsStoryAnalytics(newsStory)
                },
            )
        )
    }

    private fun trackLogin() {
        // On API 33 and above the typed getSerializable is used; older versions fall back to the
        // untyped call with a safe cast. Both give null when the key is absent.
        val loginTrackingMetadata = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(
                "LOGIN_TRACKING_METADATA",
                TrackingMetadata::class.java,
            )
        } else {
            arguments?.getSerializable("LOGIN_TRACKING_METADATA")
                as? TrackingMetadata
        }

        // Without metadata no event is sent; otherwise only loginType is replaced, taken from the
        // application, and the other fields are kept.
        loginTrackingMetadata?.let {
            trackingContext.action(
                LoginSuccessEvent(
                    metadata = it.copy(
                        loginType = with(AnalyticsHelper) {
                            requireActivity().application.getLoginType()
                        },
                    ),
                ),
            )
        }
    }
}
