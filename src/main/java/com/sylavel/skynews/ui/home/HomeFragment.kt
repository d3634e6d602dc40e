/*
 * Hosts the home screen's Compose header and changes the app bar background between transparent
 * and navigation colours. Remote config supplies the end-of-life banner settings and the home
 * layout's top bar options. When the banner is active, or the config turns off the transparent
 * start, the bar stays solid. Otherwise, on phones, a scroll listener on the section list fades
 * the bar through changeActionBarColor. That method caches the current colour, which onResume
 * resets before it reapplies the colour and logs a page view.
 */
package com.sylavel.skynews.ui.home

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.commonui.utils.findActivity
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.skynews.R
import com.sylavel.skynews.analytics.AnalyticsHelper.trackPageViewWithRoute
import com.sylavel.skynews.databinding.FragmentHomeBinding
import com.sylavel.skynews.extentions.beginColorTransition
import com.sylavel.skynews.extentions.getFirebaseConfig
import com.sylavel.skynews.extentions.isTablet
import com.sylavel.skynews.model.config.EOLBannerConfig
import com.sylavel.skynews.ui.compose.components.HomeHeader
import com.sylavel.skynews.ui.compose.components.SkyEOLBanner
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?)
        = FragmentHomeBinding.inflate(inflater, container, false)

    /**
     * Read in onResume without a check, so it must be assigned before the fragment resumes.
     */
    lateinit var trackingContext: NewsAuTrackingContextV2
    /**
     * Colour resource the bar is taken to show, used as the start colour of the next transition.
     */
    private var currentActionBarColor = android.R.color.transparent
    var sectionRv: RecyclerView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val eolBannerConfig = snApp.getFirebaseConfig()?.eolBannerConfig
        // Posted so the lookup runs after the current layout pass; isAdded stops requireActivity
        // from throwing if the fragment was detached in the meantime.
        view.post {
            sectionRv = view.findViewById(R.id.section_rv)
            if(isAdded && !requireActivity().isTablet() && !eolBannerConfig.isEnabled()) {
                setupActionBarColorChange()
            }
        }

        viewBinding.appBarContent.apply {
            setContent {
                // The constant key makes this run once when the content enters composition,
                // setting the status bar to light icons.
                LaunchedEffect(key1 = true) {
                    val window = view.context.findActivity().window
                    val windowInsetsController =
                        WindowCompat.getInsetsController(window, view)
                    windowInsetsController.isAppearanceLightStatusBars =
                        false
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){
                    HomeHeader {
                        findNavController().navigate(R.id.searchActivity)
                    }
                    if (eolBannerConfig.isEnabled())
                        SkyEOLBanner(eolBannerConfig)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val eolBannerConfig = snApp.getFirebaseConfig()?.eolBannerConfig

        val firebaseHomeLayout =
            snApp.getFirebaseConfig()?.layouts?.find { it.name == "home" }
        val topBarConfig = firebaseHomeLayout?.topBarConfig
        // A missing topBarConfig does not force a solid bar here; only an explicit false does.
        if (eolBannerConfig.isEnabled() || (topBarConfig != null && topBarConfig.setTopBarInitialColorTransparent == false)) {
            viewBinding.appBarLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorNavigationBar
                )
            )
        } else if (!requireActivity().isTablet()) {
            // The cache is reset first so the transition to the navigation colour always runs. A
            // list already scrolled away from its top, where canScrollVertically(-1) is true, gets
            // its solid bar back on resume.
            if (sectionRv?.canScrollVertically(-1) == true)  {
                currentActionBarColor = android.R.color.transparent
                changeActionBarColor(R.color.colorNavigationBar)
            }
        }
        trackingContext.trackPageViewWithRoute("home")
    }

    private fun setupActionBarColorChange() {
        val firebaseHomeLayout =
            snApp.getFirebaseConfig()?.layouts?.find { it.name == "home" }
        val topBarConfig = firebaseHomeLayout?.topBarConfig
        sectionRv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With no config or a transparent start, the bar is transparent only while the
                // list sits at its top. If the config turns off the transparent start, the bar
                // always gets the navigation colour.
                val color = if (topBarConfig == null || topBarConfig.setTopBarInitialColorTransparent) {
                    if (sectionRv?.canScrollVertically(-1) == true)
                        R.color.colorTopNavigationBar
                    else
                        android.R.color.transparent
                } else
                    R.color.colorNavigationBar

                changeActionBarColor(color)
            }
        })

    }

    @SuppressLint("RestrictedApi")
    fun changeActionBarColor(targetColor: Int) {
        // Scroll callbacks fire many times, so an unchanged target starts no new animation.
        if (currentActionBarColor != targetColor) {
            viewBinding.appBarLayout.beginColorTransition(
                currentActionBarColor,
                targetColor
            )

            currentActionBarColor = targetColor
        }
    }

    // Enabled only when the running SDK level is listed as unsupported
    fun EOLBannerConfig?.isEnabled(): Boolean{
        // The flag counts only when the running SDK_INT is in unsupportedOSVersions: with [23,
        // 24], SDK 24 returns isEnabled and SDK 26 returns false.
        if(this == null) return false
        val osVersion = Build.VERSION.SDK_INT
        return if(this.unsupportedOSVersions?.isNotEmpty() == true && this.unsupportedOSVersions.contains(osVersion)){
            return this.isEnabled
        } else false
    }
}
