/*
 * Hosts the stream shows list. The fragment reads an index URL and title from its arguments,
 * renders ShowsScreen in a Compose view and reports a native page view to ChartbeatManager each
 * time the view is created. Show taps come back through onShowClicked, which picks a destination
 * from the show's fields, tracks the route case and navigates, while the back callback pops the
 * back stack. The title is kept in indexTitle so the composable and the click handler build labels
 * from the same value.
 */
package com.sylavel.skynews.ui.stream.shows

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.sylavel.android_analytics.ChartbeatManager
import com.sylavel.android_analytics.model.AnalyticsUserAuthState
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.nca.analytics.v2.model.helper.AEPDataMapper
import com.sylavel.nca.analytics.v2.model.screen.CommonIndexPageViewRecord
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata
import com.sylavel.skynews.R
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.extentions.asAnalyticsAuthState
import com.sylavel.skynews.ui.article.ArticleActivityDirections
import com.sylavel.skynews.ui.compose.SkyNewsTheme
import com.sylavel.skynews.ui.models.VideoShow
import com.sylavel.skynews.ui.stream.episodes.EpisodesFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShowsFragment : Hilt_ShowsFragment() {

    @Inject
    lateinit var trackingContext: NewsAuTrackingContextV2

    /**
     * Stays empty until onCreateView reads the title argument; a missing or null argument also
     * leaves it empty.
     */
    private var indexTitle: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is discarded; the view handed back at the end is viewBinding.root.
        super.onCreateView(inflater, container, savedInstanceState)
        indexTitle = arguments?.getString(ARG_INDEX_PAGE_TITLE).orEmpty()
        viewBinding.composeView.apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                SkyNewsTheme {
                    // Read inside the composable lambda; a missing URL argument becomes an empty
                    // string rather than null.
                    val indexUrl = arguments?.getString(ARG_INDEX_URL).orEmpty()
                    ShowsScreen(
                        indexUrl = indexUrl,
                        title = indexTitle,
                        onBackButtonClicked = { onBackButtonClicked() },
                        onShowClick = { onShowClicked(it) }
                    )
                }
            }
        }
        // Slugs the title by lowercasing and replacing spaces with hyphens, e.g. "Late Night"
        // becomes "late-night", giving sections stream, late-night, index. The auth state falls
        // back to ANONYMOUS when the application is not SNApp or no entitlement value is present.
        ChartbeatManager.trackNativePage(
            url = "https://www.skynews.com.au/stream/${
                indexTitle.lowercase().replace(" ", "-")
            }",
            title = indexTitle,
            sectionList = mutableListOf("stream", indexTitle.lowercase().replace(" ", "-"), "index"),
            userAuthState = (requireActivity().application as? SNApp)?.entitlementStatus?.value?.asAnalyticsAuthState()
                ?: AnalyticsUserAuthState.AuthState.ANONYMOUS
        )
        return viewBinding.root
    }

    private fun onShowClicked(it: VideoShow) {
        // A non-blank route wins over videoCapiId; with neither, destination is null and a toast
        // is shown instead of navigating.
        val destination = when {
            !it.route.isNullOrBlank() -> {
                // Uses the raw title, not the slug, so title "Late Night" and show "News" give
                // stream/Late Night/News.
                val page = "stream/${indexTitle}/${it.title}"
                val trackingId = AEPDataMapper.analyticPageNameWithFullRoute("sky", page, "index")
                trackingContext.screen(
                    CommonIndexPageViewRecord(
                        TrackingMetadata.getDefaultPageViewData(
                            screenName = trackingId,
                            pageName = trackingId,
                            contentType = "index",
                            route = page
                        )
                    )
                )
                EpisodesFragmentDirections.openStreamShowEpisode(
                    videoShow = it,
                    source = "stream,${indexTitle},${it.title}"
                )
            }

            // Reached only when route is null or blank; opens the item as an article with no
            // page-view tracking here.
            !it.videoCapiId.isNullOrBlank() -> {
                ArticleActivityDirections.showArticle(
                    articleId = it.videoCapiId,
                    analyticsSectionList = "stream,${indexTitle},index"
                )
            }

            else -> null
        }

        if (destination != null) {
            findNavController().navigate(destination)
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.uable_to_open_show_error),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun onBackButtonClicked() {
        findNavController().popBackStack()
    }

    companion object {
        /**
         * These keys match the ones ShowsFragmentArgs reads and writes.
         */
        const val ARG_INDEX_URL = "indexUrl"
        const val ARG_INDEX_PAGE_TITLE = "title"
    }
}
