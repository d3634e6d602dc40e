/*
 * Shows a video show's episodes in Compose and sends each chosen story either straight to its
 * article or through a geo-block check and a roadblock screen. Every tap goes to navigateToStory.
 * Premium users and non-premium stories open directly. Otherwise the story is stored in the view
 * model and a player activity is launched only to check playback. Its result either shows a dialog
 * or opens the breach screen, and when that screen returns, a user who is now premium is sent on
 * to the stored story.
 */
package com.sylavel.skynews.ui.stream.episodes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sylavel.android_analytics.ChartbeatManager
import com.sylavel.android_analytics.model.AnalyticsUserAuthState
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.PaidStatus
import com.sylavel.api.content.model.newscontent.displayImage
import com.sylavel.api.content.model.newscontent.title
import com.sylavel.commonui.brighcove.VideoPlayerActivity
import com.sylavel.commonui.utils.VideoEnvironmentUtil
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.analytics.AnalyticsHelper
import com.sylavel.skynews.analytics.models.AnalyticData
import com.sylavel.skynews.databinding.ComposeViewItemBinding
import com.sylavel.skynews.extentions.asAnalyticsAuthState
import com.sylavel.skynews.extentions.durationIfVideoContent
import com.sylavel.skynews.extentions.gotoArticle
import com.sylavel.skynews.extentions.showGeoBlockingDialog
import com.sylavel.skynews.extentions.toMediaItem
import com.sylavel.skynews.model.isLoggedIn
import com.sylavel.skynews.model.isPremiumUser
import com.sylavel.skynews.ui.compose.SkyNewsTheme
import com.sylavel.skynews.ui.compose.screens.roadblock.BreachActivity
import com.sylavel.skynews.ui.compose.screens.roadblock.BreachIntentExtra
import com.sylavel.skynews.ui.models.VideoShow
import com.sylavel.skynews.ui.viewmodels.VideoShowsEpisodesViewModel
import com.sylavel.skynews.util.AppPreferences
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EpisodesFragment : Hilt_EpisodesFragment<ComposeViewItemBinding>() {

    val viewModel: VideoShowsEpisodesViewModel by viewModels()
    /**
     * Login state captured just before the breach screen opens, so its result callback can tell
     * whether the user logged in on that screen; it is only set in the 608 branch.
     */
    private var wasLoggedInBeforeBreach = false
    private val videoOpenBreachScreenLauncher = registerForActivityResult(
        StartActivityForResult()
    ) {
        // Entitlement is re-read after the breach screen closes and the activity's result code is
        // ignored, so only the user's current status decides what happens next.
        val entitlementStatus = (requireActivity().application as SNApp).entitlementStatus.value
        if (entitlementStatus.isPremiumUser()) {
            // For a premium user, navigateToStory takes the direct gotoArticle branch, so this
            // cannot loop back into another geo-block check.
            viewModel.getPendingVideoForNavigation()?.let { navigateToStory(it) }
        }
        // Example: logged out before the breach screen and logged in now, so trackLogin fires;
        // already logged in before, so nothing is tracked.
        if (!wasLoggedInBeforeBreach && entitlementStatus.isLoggedIn()) {
            viewModel.trackLogin()
        }
    }

    private val geoBlockCheckLauncher = registerForActivityResult(
        StartActivityForResult()
    ) {
        // 606: playback is geo-blocked, 608: playback needs the roadblock screen
        when (it.resultCode) {
            606 -> {
                showGeoBlockingDialog()
            }

            608 -> {
                // This is the story stored by navigateToStory before the check launched; if it is
                // null, the extra gets empty strings for title and image, and null for the other
                // story fields.
                val story = viewModel.getSelectedStreamStory()
                viewModel.setPendingVideoForNavigation(story)
                // Must be captured before launching, because the callback above compares against
                // it.
                wasLoggedInBeforeBreach =
                    (requireActivity().application as SNApp).entitlementStatus.value.isLoggedIn()
                videoOpenBreachScreenLauncher.launch(
                    BreachActivity.getIntent(
                        requireContext(),
                        BreachIntentExtra(
                            story?.title ?: "",
                            story?.images?.displayImage?.link ?: "",
                            true,
                            story?.primaryVideo != null,
                            story?.durationIfVideoContent,
                            AnalyticData(
                                AnalyticsHelper.getAnalyticsSection(story?.primarySection),
                                AnalyticsHelper.getAnalyticsArticle(story),
                                story?.contentType,
                                route = story?.primarySection?.route
                            )
                        )
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // A missing argument, or one that is not a VideoShow, fails fast with
        // IllegalStateException, so the screen never renders without a show.
        val videoShow = arguments?.getSerializable("videoShow") as? VideoShow
            ?: throw IllegalStateException("EpisodesFragment should receive a VideoShow model as argument to work properly")

        val composeView = viewBinding.composeView
        // Ties disposal of the composition to the view's lifecycle, so it is rebuilt when the
        // fragment's view is recreated from the back stack.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            SkyNewsTheme {
                // Both click callbacks cast to NewsStory; any other item becomes null, which
                // navigateToStory ignores in both branches.
                EpisodeScreen(
                    videoShow,
                    onBackButtonClick = {
                        onBackPressed()
                    },
                    onEpisodeClick = {
                        navigateToStory(it as? NewsStory)
                    },
                    onPlayLatestClick = {
                        navigateToStory(it as? NewsStory)
                    },
                    isSystemInDarkTheme = isSystemInDarkTheme()
                )
            }
        }
        // Runs on every onCreateView, so each recreation of the view reports a page view.
        trackChartbeat()
        return viewBinding.root
    }

    private fun trackChartbeat() {
        val analyticsSectionList =
            arguments?.getString("analyticsSectionList")
        val videoShow = arguments?.getSerializable("videoShow") as? VideoShow
        // The path is lowercased and spaces become hyphens, e.g. "Top Stories" gives
        // "top-stories". The same string split on commas forms the section list, and the auth
        // state falls back to ANONYMOUS when no entitlement status is available.
        ChartbeatManager.trackNativePage(
            url = "https://www.media-site.example/stream/${
                analyticsSectionList?.lowercase()?.replace(" ", "-")
            }",
            title = videoShow?.title,
            sectionList = analyticsSectionList?.split(",")?.toMutableList(),
            userAuthState = (requireActivity().application as? SNApp)?.entitlementStatus
                ?.value?.asAnalyticsAuthState() ?: AnalyticsUserAuthState.AuthState.ANONYMOUS
        )
    }

    private fun navigateToStory(selectedStreamStory: NewsStory?) {
        val videoShow = arguments?.getSerializable("videoShow") as? VideoShow
        val analyticsSectionList =
            arguments?.getString("analyticsSectionList")
        val entitlementsStatus = (requireActivity().application as SNApp).entitlementStatus.value
        // The paid status string is compared with the NON_PREMIUM value, so free stories open for
        // any user without a playback check.
        if (entitlementsStatus.isPremiumUser() || selectedStreamStory?.paidStatus == PaidStatus.NON_PREMIUM.value) {
            selectedStreamStory?.gotoArticle(
                requireContext(),
                videoShow?.route,
                analyticsSectionList
            )
        } else {
            selectedStreamStory?.let { streamStory: NewsStory ->
                streamStory.primaryVideo?.toMediaItem(null, null, false)?.let {
                    // Stored because the activity result callback receives only a result code, not
                    // the story.
                    viewModel.setSelectedStreamStory(streamStory)
                    // The player is launched purely to test playback availability; its result is
                    // handled by geoBlockCheckLauncher.
                    geoBlockCheckLauncher.launch(
                        VideoPlayerActivity.getIntent(
                            requireContext(),
                            VideoEnvironmentUtil.getVideoEnvironmentByMode(
                                AppPreferences.getEnvMode(requireContext())
                            ),
                            mediaItem = it,
                            isLaunchPurposeGeoBlockCheck = true
                        )
                    )
                }
            }
        }
    }

    private fun showGeoBlockingDialog() {
        // The dialog's content comes from the view model's geo-blocking config.
        requireContext().showGeoBlockingDialog(viewModel.getGeoBlockingConfig())
    }

    private fun onBackPressed() {
        // Back navigates up the navigation graph rather than finishing the activity.
        findNavController().popBackStack()
    }

    companion object
}
