/*
 * Hosts one section's index screen from navigation arguments: it titles the toolbar, sends the
 * back area to back navigation, puts an IndexFragment for the section in the container and tracks
 * a page view by the section's route.
 */
package com.sylavel.skynews.ui.index

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.navigation.navArgs
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.skynews.R
import com.sylavel.skynews.analytics.AnalyticsHelper
import com.sylavel.skynews.analytics.AnalyticsHelper.trackPageViewWithRoute
import com.sylavel.skynews.databinding.ActivitySectionBinding
import com.sylavel.skynews.ui.viewmodels.ArticlePreviewViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IndexActivity : Hilt_IndexActivity() {
    /**
     * Hilt injects this during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var trackingContext: NewsAuTrackingContextV2
    private val args by navArgs<IndexActivityArgs>()

    private val viewModel: ArticlePreviewViewModel by viewModels()

    override fun initViewBinding(inflater: LayoutInflater): ActivitySectionBinding {
        return ActivitySectionBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val section = args.section
        viewBinding.toolbarTitle.text = section.title

        viewBinding.backButtonLayout.setOnClickListener { onBackPressed() }
        // This runs on every onCreate, so after recreation a new IndexFragment replaces the one
        // the fragment manager restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, IndexFragment.newInstance(section))
            .commit()

        trackingContext.trackPageViewWithRoute(section.route)
    }
}
