/*
 * Hosts a nested podcast navigation graph and restyles the activity's support action bar and
 * status bar icons as the user moves between its destinations. When the view is created, the back
 * button is wired to the activity's back handling, the fragment's toolbar becomes the support
 * action bar and is cached in actionbar, and a destination listener is then registered on the
 * child NavHostFragment's controller. The listener reads that cached reference, so setupActionbar
 * has to run before registration. Each resume records a page view under the listen section name.
 */
package com.sylavel.skynews.ui.podcast

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.sylavel.commonui.utils.setDarkStatusBarIconsIfPossible
import com.sylavel.commonui.utils.setLightStatusBarIconsIfPossible
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.skynews.R
import com.sylavel.skynews.analytics.AnalyticsHelper
import com.sylavel.skynews.analytics.AnalyticsHelper.trackPageViewWithRoute
import com.sylavel.skynews.databinding.FragmentMainPodcastBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PodcastFragment : Hilt_PodcastFragment<FragmentMainPodcastBinding>() {

    /**
     * Set by setupActionbar; stays null when the host is not an AppCompatActivity, and then the
     * listener's show and hide calls do nothing.
     */
    private var actionbar: ActionBar? = null

    @Inject
    lateinit var trackingContext: NewsAuTrackingContextV2

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainPodcastBinding =
        FragmentMainPodcastBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast gives null if the container holds no NavHostFragment, and then no
        // destination listener is registered.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.podcast_nav_host_fragment)
            as? NavHostFragment

        viewBinding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        setupActionbar()

        // NavController calls a newly added listener at once for its current destination, so this
        // styling applies on first display and not only after navigation.
        navHostFragment?.navController?.addOnDestinationChangedListener { _, destination, _ ->
            val transparentDrawable = ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparent
                )
            )

            // Light icons are set for every destination first; only the else branch switches them
            // to dark.
            activity?.window?.setLightStatusBarIconsIfPossible()

            // Channel and episode screens show the toolbar with a transparent background over
            // their content; any other destination id hides it, so moving from episodeFragment to
            // another screen hides the bar.
            when (destination.id) {
                com.sylavel.handset.podcast.R.id.channelFragment -> {
                    actionbar?.setBackgroundDrawable(transparentDrawable)
                    actionbar?.show()
                }
                com.sylavel.handset.podcast.R.id.episodeFragment -> {
                    actionbar?.setBackgroundDrawable(transparentDrawable)
                    actionbar?.show()
                }
                else -> {
                    // Skipped when the fragment is detached and context is null.
                    context?.let {
                        activity?.window?.setDarkStatusBarIconsIfPossible(it)
                    }
                    actionbar?.hide()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume so each return to this fragment counts as a new page view.
        trackingContext.trackPageViewWithRoute(getString(R.string.analytics_section_name_listen))
    }

    private fun setupActionbar() {
        (requireActivity() as? AppCompatActivity)?.run {
            setSupportActionBar(viewBinding.podcastToolbar)
            // Empty title so the toolbar shows no text over the podcast screens.
            supportActionBar?.title = ""
            actionbar = supportActionBar
        }
    }
}
