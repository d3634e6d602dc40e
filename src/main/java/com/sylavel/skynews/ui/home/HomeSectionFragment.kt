/*
 * Shows the "home" content as a list of typed rows and turns taps, long presses, banner clicks and
 * subscribe buttons into navigation. HomeViewModel is asked for "home" content when the fragment
 * is created and again on each pull-to-refresh. buildSectionAdapter maps each row data class to a
 * view holder, using different sets for tablets and phones, and those holders call back into the
 * handlers here. A long press stores the story in the activity-scoped ArticlePreviewViewModel and
 * shows a dialog; a later ViewArticle event opens that stored story. Subscribing either navigates
 * straight to the stream destination or launches BreachActivity and checks entitlement again when
 * it returns.
 */
package com.sylavel.skynews.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.commonui.utils.setLightStatusBarIconsIfPossible
import com.sylavel.skynews.R
import com.sylavel.skynews.actiondialog.ArticleDialogEvent
import com.sylavel.skynews.actiondialog.ArticlePreviewDialog
import com.sylavel.skynews.actiondialog.ViewArticle
import com.sylavel.skynews.databinding.FragmentSectionBinding
import com.sylavel.skynews.extentions.getFirebaseConfig
import com.sylavel.skynews.extentions.getSitemapConfig
import com.sylavel.skynews.extentions.isTablet
import com.sylavel.skynews.model.TemplateNewsResponseWrapper
import com.sylavel.skynews.model.config.Widget
import com.sylavel.skynews.model.config.layouts.NewsTemplate
import com.sylavel.skynews.model.config.layouts.StreamConfigBackedNewsTemplate
import com.sylavel.skynews.model.config.layouts.Template
import com.sylavel.skynews.model.isPremiumUser
import com.sylavel.skynews.ui.article.ArticleActivity
import com.sylavel.skynews.ui.common.fragment.SectionFragment
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.sylavel.skynews.ui.common.list.SectionAdapter
import com.sylavel.skynews.ui.common.list.row.AdvertisementRowVh
import com.sylavel.skynews.ui.common.list.row.AdvertisementRowVhData
import com.sylavel.skynews.ui.common.list.row.CarousalHeroVhData
import com.sylavel.skynews.ui.common.list.row.SectionCarouselVh
import com.sylavel.skynews.ui.common.list.row.CarouselVhData
import com.sylavel.skynews.ui.common.list.row.FlashVideoPlayerData
import com.sylavel.skynews.ui.common.list.row.FlashVideoPlayerVh
import com.sylavel.skynews.ui.common.list.row.GenericCarousalVh
import com.sylavel.skynews.ui.common.list.row.GenericCarousalVhData
import com.sylavel.skynews.ui.common.list.row.GenericHeaderVh
import com.sylavel.skynews.ui.common.list.row.GenericHeaderVhData
import com.sylavel.skynews.ui.common.list.row.GridVh
import com.sylavel.skynews.ui.common.list.row.GridVhData
import com.sylavel.skynews.ui.common.list.row.HorizontalSpaceData
import com.sylavel.skynews.ui.common.list.row.HorizontalSpaceVh
import com.sylavel.skynews.ui.common.list.row.OpinionCarouselVh
import com.sylavel.skynews.ui.common.list.row.OpinionCarouselVhData
import com.sylavel.skynews.ui.common.list.row.OpinionItemVhData
import com.sylavel.skynews.ui.common.list.row.SectionCarouselArrowVhData
import com.sylavel.skynews.ui.common.list.row.SectionDefconVh
import com.sylavel.skynews.ui.common.list.row.SectionDefconVhData
import com.sylavel.skynews.ui.common.list.row.SectionHeaderData
import com.sylavel.skynews.ui.common.list.row.SectionHeaderVh
import com.sylavel.skynews.ui.common.list.row.SectionHeroDarkVh
import com.sylavel.skynews.ui.common.list.row.SectionHeroForDarkVhData
import com.sylavel.skynews.ui.common.list.row.SectionHeroVh
import com.sylavel.skynews.ui.common.list.row.SectionHeroVhData
import com.sylavel.skynews.ui.common.list.row.SectionOpinionVh
import com.sylavel.skynews.ui.common.list.row.SectionOpinionVhData
import com.sylavel.skynews.ui.common.list.row.SectionThumbnailVh
import com.sylavel.skynews.ui.common.list.row.SectionThumbnailVhData
import com.sylavel.skynews.ui.common.list.row.SectionTopicVh
import com.sylavel.skynews.ui.common.list.row.SectionTopicVhData
import com.sylavel.skynews.ui.common.list.row.TabVideoAdData
import com.sylavel.skynews.ui.common.list.row.TabVideoAdRowVh
import com.sylavel.skynews.ui.common.list.row.TabtopSectionVh
import com.sylavel.skynews.ui.common.list.row.TabtopSectionVhData
import com.sylavel.skynews.ui.common.list.row.WebViewVh
import com.sylavel.skynews.ui.common.list.row.WebViewVhData
import com.sylavel.skynews.ui.compose.screens.roadblock.BreachActivity
import com.sylavel.skynews.ui.stream.getIndexPageUrl
import com.sylavel.skynews.ui.stream.shows.ShowsFragmentDirections
import com.sylavel.skynews.ui.viewmodels.ArticlePreviewViewModel
import com.sylavel.skynews.ui.viewmodels.HomeViewModel
import com.sylavel.skynews.ui.webview.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeSectionFragment : Hilt_HomeSectionFragment() {

    /**
     * Scoped to this fragment; the viewModel override below hands this same instance to the base
     * class.
     */
    private val mViewModel: HomeViewModel by viewModels()

    /**
     * Scoped to the activity, so the preview dialog and this fragment read and write the same
     * stored story and event stream.
     */
    private val articlePreviewViewModel: ArticlePreviewViewModel by activityViewModels()
    /**
     * Registered in a field initializer, so it happens before the fragment starts, as
     * registerForActivityResult requires. The callback ignores the result code and the returned
     * intent and only checks the current entitlement. If the user is still not premium when
     * BreachActivity closes, nothing happens.
     */
    private val breachActivityLauncherForSilentStream: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (mViewModel.snApp.entitlementStatus.value.isPremiumUser()) {
                val data = sectionAdapter.data
                // Marks the video row as playing on the stream tab before navigating there
                if (requireActivity().isTablet()) {
                    // Updates the TabVideoAdData row on tablets when one is present.
                    data.filterIsInstance<TabVideoAdData>().firstOrNull()?.let { adData ->
                        val adDataIndex = sectionAdapter.data.indexOf(adData)
                        // indexOf finds the row that was just taken from the same list, so the
                        // index is valid, and the copy with isOnStreamTab = true replaces it in
                        // place.
                        sectionAdapter.updateItemAt(
                            adDataIndex,
                            adData.copy(
                                isOnStreamTab = true
                            )
                        )
                    }
                } else {
                    // Updates the FlashVideoPlayerData row on phones when one is present.
                    data.filterIsInstance<FlashVideoPlayerData>().firstOrNull()?.let { adData ->
                        val adDataIndex = sectionAdapter.data.indexOf(adData)
                        sectionAdapter.updateItemAt(
                            adDataIndex,
                            adData.copy(
                                isOnStreamTab = true
                            )
                        )
                    }
                }
                // Navigation happens only in the premium branch and only after the row update,
                // whether or not a video row was found.
                findNavController().navigate(R.id.stream)
            }
        }

    /**
     * The getter builds a new adapter on every access, so each GridVh gets its own
     * instance. It registers only hero, spacing and dark-hero rows.
     */
    val gridAdapter: SectionAdapter
        get() = object : SectionAdapter() {
            // Only these three row types can be shown inside a grid; GridVh receives this adapter
            // through the property reference passed below.
            override fun registerVh() {
                register(SectionHeroVhData::class.java) {
                    SectionHeroVh(it, ::onItemClick, ::onItemLongPress)
                }
                register(HorizontalSpaceData::class.java) { HorizontalSpaceVh(it) }
                register(
                    SectionHeroForDarkVhData::class.java
                ) {
                    SectionHeroDarkVh(it, ::onItemClick, ::onItemLongPress)
                }
            }
        }

    /**
     * Which holders get registered depends on isTablet at the moment registerVh runs, and
     * requireActivity throws if the fragment is not attached. Hero and Defcon rows are registered
     * only on phones. TabtopSection, TabVideoAd, SectionHeader and Grid rows are registered only
     * on tablets, and WebView rows on both.
     */
    override fun buildSectionAdapter(): SectionAdapter {
        return object : SectionAdapter() {

            override fun registerVh() {
                register(SectionThumbnailVhData::class.java) {
                    SectionThumbnailVh(it, ::onItemClick, ::onItemLongPress)
                }
                register(CarouselVhData::class.java) {
                    SectionCarouselVh(it, ::onItemClick, ::onItemLongPress)
                }
                register(AdvertisementRowVhData::class.java) { AdvertisementRowVh(it) }
                register(SectionTopicVhData::class.java) {
                    SectionTopicVh(it, ::onItemClick)
                }
                register(SectionOpinionVhData::class.java) {
                    SectionOpinionVh(it, ::onItemClick, ::onItemLongPress)
                }
                register(HorizontalSpaceData::class.java) { HorizontalSpaceVh(it) }
                register(GenericCarousalVhData::class.java) {
                    // This holder takes navigateToArticle and showArticlePreviewDialog directly,
                    // so it passes stories rather than a position and row data. onIndexNavigation
                    // handles its "see all" style index links.
                    GenericCarousalVh(it, ::navigateToArticle, ::showArticlePreviewDialog, ::onIndexNavigation)
                }
                register(GenericHeaderVhData::class.java) {
                    GenericHeaderVh(it, ::onIndexNavigation)
                }
                register(FlashVideoPlayerData::class.java) {
                    // The holder reports its playback event with its row index, and
                    // onFlashPlayerStateChanged stores the event on that row's data. Its subscribe
                    // button shares onSubscribeNowButtonClick with the tablet video row.
                    FlashVideoPlayerVh(it, ::onFlashPlayerStateChanged, subscriptionCallback = ::onSubscribeNowButtonClick)
                }

                if (requireActivity().isTablet().not()) {
                    register(SectionHeroVhData::class.java) {
                        SectionHeroVh(it, ::onItemClick, ::onItemLongPress)
                    }
                    register(SectionDefconVhData::class.java) {
                        SectionDefconVh(it, ::onItemClick, ::onItemLongPress)
                    }
                    register(WebViewVhData::class.java) {
                        WebViewVh(it, onWebViewBannerClicked = ::onWebViewBannerClicked)
                    }
                } else {
                    register(TabtopSectionVhData::class.java) {
                        TabtopSectionVh(it, ::onItemClick, ::onItemLongPress)
                    }
                    register(TabVideoAdData::class.java) {
                        TabVideoAdRowVh(it, subscriptionCallback = ::onSubscribeNowButtonClick)
                    }
                    register(SectionHeaderData::class.java) {
                        SectionHeaderVh(it, ::onItemClick)
                    }
                    register(GridVhData::class.java) {
                        // Passes a reference to the gridAdapter getter, so each read returns a
                        // fresh adapter rather than one shared across grids.
                        GridVh(it, ::gridAdapter)
                    }
                    register(WebViewVhData::class.java) {
                        WebViewVh(it, onWebViewBannerClicked = ::onWebViewBannerClicked)
                    }
                }
                register(OpinionCarouselVhData::class.java) {
                    OpinionCarouselVh(it, ::onItemClick)
                }
            }
        }
    }

    /**
     * WEB_VIEW opens the URL in WebViewActivity under the "extra_url" extra. Any other OpenIn
     * value sends an ACTION_VIEW intent for the system to resolve, and startActivity throws
     * ActivityNotFoundException if no app can handle it.
     */
    internal fun onWebViewBannerClicked(url: String?, openIn: Widget.OpenIn) {
        // Starts the new screen based on OpenIn type.
        val intent = if ((openIn == Widget.OpenIn.WEB_VIEW)) {
            Intent(
                context,
                WebViewActivity::class.java
            ).putExtra("extra_url", url)
        } else Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    /**
     * Premium users go straight to the stream destination. Everyone else is sent through
     * BreachActivity, whose result callback above repeats this entitlement check.
     */
    internal fun onSubscribeNowButtonClick() {
        if (mViewModel.snApp.entitlementStatus.value.isPremiumUser()) {
            findNavController().navigate(R.id.stream)
        } else {
            breachActivityLauncherForSilentStream.launch(
                Intent(
                    requireContext(), BreachActivity::class.java
                )
            )
        }
    }

    override val viewModel: HomeViewModel
        get() = mViewModel

    companion object

    /**
     * Branch order matters because when stops at the first match. An id of "prime-time-video" wins
     * even for a stream-backed template. A StreamConfigBackedNewsTemplate whose streamIndex is not
     * "opinion-programs" does nothing, even when a URL is given. Example: a stream template with
     * streamIndex "x" and url "/world" causes no navigation. With a null template and a null url,
     * nothing happens either.
     */
    internal fun onIndexNavigation(url: String?, title: String?, template: Template?) {
        when {
            template?.id == "prime-time-video" -> {
                // The title comes through only when the template is a NewsTemplate; otherwise it
                // is null and the sitemap section keeps its own title.
                val section = (template as? NewsTemplate)?.let { it.sectionTitle }
                navigateToOpinionIndexPage(section)
            }

            template is StreamConfigBackedNewsTemplate -> {
                if (template.streamIndex == "opinion-programs") {
                    navigateToStreamOpinionIndex(template.sectionTitle)
                }
            }

            url != null -> {
                // Builds a bare Section holding only the URL as its route and the given title.
                val section = Section()

                section.apply {
                    route = url
                    this.title = title
                }
                gotoSection(section)
            }
        }
    }

    private fun navigateToOpinionIndexPage(title: String?) {
        val app = requireActivity().application
        // Uses the sitemap section at index 2. If the config is missing or has fewer than three
        // sections, no navigation happens. A non-null title is written onto the Section object the
        // config returns before it is opened.
        app.getSitemapConfig()?.sections?.getOrNull(2)?.apply {
            if (title != null) {
                this.title = title
            }
            gotoSection(this)
        }
    }

    private fun navigateToStreamOpinionIndex(title: String?) {
        val app = requireActivity().application
        val carousals =
            app.getFirebaseConfig()?.streamConfig
        // When the stream config or the "opinion-programs" carousal is missing, getIndexPageUrl is
        // never called and a null URL is passed to the action, which still navigates.
        val carousal =
            carousals?.carousals?.firstOrNull { it.carousalId == "opinion-programs" }
        val action =
            ShowsFragmentDirections.openStreamShow(carousal?.getIndexPageUrl(app), title)
        findNavController().navigate(action)
    }

    /**
     * Story rows open the article and carousel rows open their section. An opinion item becomes a
     * Section built from the opinion's name and route. Unlisted types are only printed to standard
     * output.
     */
    internal fun onItemClick(position: Int, data: BaseVhData) {
        when (data) {
            is SectionDefconVhData -> navigateToArticle(data.story)
            is SectionHeroVhData -> navigateToArticle(data.story)
            is SectionThumbnailVhData -> navigateToArticle(data.story)
            is SectionCarouselArrowVhData -> navigateToSection(data.section)
            is CarouselVhData -> navigateToSection(data.section)
            is CarousalHeroVhData -> navigateToArticle(data.story)
            is SectionOpinionVhData -> navigateToArticle(data.story)
            is OpinionItemVhData -> {
                val section = Section()
                section.title = data.opinion.name
                section.route = data.opinion.route
                gotoSection(section)
            }

            else -> println("Unhandled BaseVhData: $data")
        }
    }

    /**
     * The title is compared with the localized string resource, and on a match the route of the
     * passed Section object is overwritten before navigation.
     */
    private fun navigateToSection(section: Section) {
        // Edge case showing correct route for Insights And Analysis
        if (section.title == getString(R.string.text_insights_and_analysis))
            section.route = "insights-and-analysis"
        gotoSection(section)
    }

    /**
     * Only the five story-bearing row types open a preview; any other type is ignored, because
     * this when has no else branch.
     */
    internal fun onItemLongPress(position: Int, data: BaseVhData) {
        when (data) {
            is SectionDefconVhData -> showArticlePreviewDialog(data.story)
            is SectionHeroVhData -> showArticlePreviewDialog(data.story)
            is SectionThumbnailVhData -> showArticlePreviewDialog(data.story)
            is SectionOpinionVhData -> showArticlePreviewDialog(data.story)
            is CarousalHeroVhData -> showArticlePreviewDialog(data.story)
        }
    }

    /**
     * If the fragment has no activity, nothing happens. The story is stored in the shared view
     * model before the dialog is shown, so a later ViewArticle event can read it back.
     */
    internal fun showArticlePreviewDialog(story: NewsStory) {
        activity?.runOnUiThread {
            articlePreviewViewModel.setArticleDialogStory(story)
            ArticlePreviewDialog.newInstance(story).show(parentFragmentManager, "ArticleActionDialog")
        }
    }

    /**
     * Opens the story stored by showArticlePreviewDialog. If no story is stored, or the event is
     * anything other than ViewArticle, nothing happens.
     */
    internal fun onArticleDialogEvent(event: ArticleDialogEvent?) {
        when (event) {
            is ViewArticle -> {
                articlePreviewViewModel.articleDialogStory.value?.let {
                    navigateToArticle(it)
                }
            }

            else -> { /* Do nothing */
            }
        }
    }

    /**
     * Finds the first template response whose news list contains the story and passes that list's
     * NewsStory items to ArticleActivity as cached articles before opening the story. Example: if
     * the story is in the second response, that response's stories are cached. If no response
     * contains the story, null is passed.
     */
    internal fun navigateToArticle(story: NewsStory) {
        val newsCache = mViewModel.templateNewsResponses.firstOrNull { responseWrapper: TemplateNewsResponseWrapper ->
            responseWrapper.news?.contains(story) == true
        }?.news
        ArticleActivity.setCachedArticles(newsCache?.filterIsInstance<NewsStory>()?.toMutableList())
        story.gotoArticle()
    }

    /**
     * Writes the event onto the row at this index only when the row is FlashVideoPlayerData. An
     * index outside the list, or a row of another type, is ignored.
     */
    internal fun onFlashPlayerStateChanged(event: String, index: Int) {
        (sectionAdapter.data.getOrNull(index) as? FlashVideoPlayerData)?.savedEvent = event
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching here rather than in onViewCreated means it runs once per fragment instance, not
        // again each time the view is recreated from the back stack.
        mViewModel.fetchContent("home")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and is not added twice on view recreation.
        articlePreviewViewModel.articleDialogEvent.observe(viewLifecycleOwner) {
            onArticleDialogEvent(it)
        }

        (viewBinding as FragmentSectionBinding).srl.apply {
            setOnRefreshListener {
                // Pull-to-refresh repeats the same "home" request made in onCreate.
                mViewModel.fetchContent("home")
            }
        }
    }

    /**
     * Resumes the first phone video row and the first tablet video row, but only if their view
     * holders are currently bound. findViewHolderForAdapterPosition returns null for rows that are
     * off screen, and then nothing is started.
     */
    override fun onResume() {
        super.onResume()
        activity?.window?.setLightStatusBarIconsIfPossible()
        sectionAdapter.data.filterIsInstance<FlashVideoPlayerData>().firstOrNull()?.let {
            val videoDataIndex = sectionAdapter.data.indexOf(it)
            val holderForAdapterPosition =
                (viewBinding as FragmentSectionBinding).sectionRv.findViewHolderForAdapterPosition(videoDataIndex)
            (holderForAdapterPosition as? FlashVideoPlayerVh)?.startVideoIfUserNotPaused()
        }
        sectionAdapter.data.filterIsInstance<TabVideoAdData>().firstOrNull()?.let {
            val videoAdIndex = sectionAdapter.data.indexOf(it)
            val holderForAdapterPosition =
                (viewBinding as FragmentSectionBinding).sectionRv.findViewHolderForAdapterPosition(videoAdIndex)
            (holderForAdapterPosition as? TabVideoAdRowVh)?.startTabVideoIfUserNotPaused()
        }
    }
}
