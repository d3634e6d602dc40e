/*
 * Launches the app past onboarding and checks the Home tab: the tab labels and lead story, tab
 * navigation, the order of feed row types, a deep link and a tap into an article, the preview
 * dialog's save, a section page, and the premium gate on the video row. Most steps go through
 * AppDriver. The feed is read from the section RecyclerView's BaseAdapter data rather than from
 * views, so rows that are not laid out still count.
 */
package com.sylavel.skynews.ui.home

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.FrameLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.skynews.AppDriver
import com.sylavel.skynews.AppTestRunner
import com.sylavel.skynews.R
import com.sylavel.skynews.actiondialog.ArticlePreviewDialog
import com.sylavel.skynews.ui.MainActivity
import com.sylavel.skynews.ui.article.ArticleActivity
import com.sylavel.skynews.ui.common.list.BaseAdapter
import com.sylavel.skynews.ui.common.list.row.AdvertisementRowVhData
import com.sylavel.skynews.ui.common.list.row.CarouselVhData
import com.sylavel.skynews.ui.common.list.row.FlashVideoPlayerData
import com.sylavel.skynews.ui.common.list.row.FlashVideoPlayerVh
import com.sylavel.skynews.ui.common.list.row.GenericCarousalVhData
import com.sylavel.skynews.ui.common.list.row.GenericHeaderVhData
import com.sylavel.skynews.ui.common.list.row.HorizontalSpaceData
import com.sylavel.skynews.ui.common.list.row.OpinionCarouselVhData
import com.sylavel.skynews.ui.common.list.row.SectionDefconVhData
import com.sylavel.skynews.ui.common.list.row.SectionHeroVhData
import com.sylavel.skynews.ui.common.list.row.SectionOpinionVhData
import com.sylavel.skynews.ui.common.list.row.SectionThumbnailVhData
import com.sylavel.skynews.ui.common.list.row.WebViewVhData
import com.sylavel.skynews.ui.compose.screens.roadblock.BreachActivity
import com.sylavel.skynews.ui.index.IndexActivity
import com.sylavel.skynews.util.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The main screen's Home tab on the stand-in server's sample data: the feed built from the remote
 * config's "home" layout, a story tap, the article preview's save, a section page and the video row.
 */
@RunWith(AppTestRunner::class)
class HomeTest {


    private val app = RuntimeEnvironment.getApplication()
    /**
     * Title of the sample feed's lead story. It is both a text the tests look for and a tap
     * target. By the save test's check, it is story 1001.
     */
    private val lead = "Council approves new plan for public transport"

    @Before
    fun pastOnboarding() {
        // Without this flag, launch opens onboarding, and home() would fail its MainActivity
        // check.
        AppPreferences.setIsOnboardingCompleted(app, true)
    }

    private fun home(): AppDriver = AppDriver().launch().also { assertTrue(it.activity is MainActivity) }

    /**
     * The cast fails with ClassCastException if the list ever uses an adapter that is not a
     * BaseAdapter.
     */
    private fun feed(d: AppDriver): List<Any> =
        (d.activity.findViewById<RecyclerView>(R.id.section_rv).adapter as BaseAdapter).data

    @Test
    fun mainScreenShowsTheTabsAndTheHomeFeed() {
        val texts = home().texts()
        assertTrue(texts.containsAll(listOf("Home", "Watch", "Podcasts", "Menu")))
        // The first argument is the failure message, so a miss prints every text on screen.
        assertTrue(texts.toString(), lead in texts)
    }

    @Test
    fun aTabTapShowsItsDestination() {
        val d = home().steps("Menu")
        assertEquals(R.id.menu, d.activity.findNavController(R.id.fragment_container).currentDestination?.id)
        d.steps("Home")
        assertEquals(R.id.home, d.activity.findNavController(R.id.fragment_container).currentDestination?.id)
    }

    @Test
    fun rowsFollowTheHomeLayoutTemplates() {
        // Spacer rows sit between the other rows, so they are dropped before the order is checked.
        val kinds = feed(home()).map { it.javaClass.simpleName }.filter { it != HorizontalSpaceData::class.java.simpleName }
        // defcon-heroes: the lead story as defcon, the others as heroes; then the config's other
        // templates in their order.
        assertEquals(SectionDefconVhData::class.java.simpleName, kinds.first())
        // indexOf gives each type's first position, or -1 if it is absent. For example, [1, 4, 9]
        // passes, while [4, 1] fails as out of order and [-1, 3] fails as missing. Later repeats
        // of a type are not checked.
        val order = listOf(SectionHeroVhData::class.java, GenericHeaderVhData::class.java, SectionThumbnailVhData::class.java,
            OpinionCarouselVhData::class.java, GenericCarousalVhData::class.java, AdvertisementRowVhData::class.java,
            SectionOpinionVhData::class.java, FlashVideoPlayerData::class.java, WebViewVhData::class.java,
            CarouselVhData::class.java).map { kinds.indexOf(it.simpleName) }
        assertTrue(kinds.toString(), order.all { it >= 0 } && order == order.sorted())
    }

    @Test
    fun articleLinkOpensTheStory() {
        // A web link aimed at MainActivity must be handed on to ArticleActivity, with the id in
        // the link's last path segment passed as articleId.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://127.0.0.1/australia-news/politics/news-story/1001"))
            .setClass(app, MainActivity::class.java)
        val d = AppDriver().start(link)
        assertTrue(d.activity is ArticleActivity)
        assertEquals("1001", d.activity.intent.getStringExtra("articleId"))
    }

    @Test
    fun storyTapOpensTheArticle() {
        val d = home().steps(lead)
        assertTrue(d.activity is ArticleActivity)
    }

    @Test
    fun previewDialogSavesTheStory() {
        val d = home().steps("long:$lead")
        // Searches the top-level fragments, their children and their grandchildren. A dialog
        // nested deeper would be missed, and the assert needs exactly one.
        val dialog = (d.activity as MainActivity).supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments + it.childFragmentManager.fragments.flatMap { c -> c.childFragmentManager.fragments } }
            .filterIsInstance<ArticlePreviewDialog>()
        assertEquals(1, dialog.size)
        d.steps("Save")
        // The save goes through AppPreferences, so it is checked there rather than on screen.
        assertTrue(AppPreferences.getSavedArticleIds(app).contains("1001"))
    }

    @Test
    fun sectionHeaderOpensItsSectionPage() {
        val d = home()
        val rv = d.activity.findViewById<RecyclerView>(R.id.section_rv)
        // The header may lie below the first screen, so the list is scrolled to its adapter
        // position, letting a text tap find it once settled.
        rv.scrollToPosition(feed(d).indexOfFirst { (it as? GenericHeaderVhData)?.title == "Australia" })
        d.settle().steps("Australia")
        assertTrue(d.activity is IndexActivity)
        assertEquals("Australia", d.activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // The section's own stories, among them one the home feed does not show first.
        val ids = feed(d).mapNotNull { (it as? SectionHeroVhData)?.story?.id ?: (it as? SectionThumbnailVhData)?.story?.id }
        assertTrue(ids.toString(), ids.containsAll(listOf("1001", "1007")))
    }

    @Test
    fun videoRowAsksANonPremiumUserToSubscribe() {
        val d = home()
        val rows = feed(d)
        // single() fails if the feed has no video row or more than one.
        val video = rows.filterIsInstance<FlashVideoPlayerData>().single()
        // An anonymous user is not premium: the row says a subscription is needed and a tap on it
        // leads to the roadblock.
        assertEquals(false, video.isPremiumUser)
        // The holder is built outside the list with a callback that starts BreachActivity itself.
        // The test therefore checks that a tap on a non-premium row reaches subscriptionCallback
        // and that the label shows, not how the app routes that callback.
        val holder = FlashVideoPlayerVh(FrameLayout(d.activity), { _, _ -> }, subscriptionCallback = {
            d.activity.startActivity(android.content.Intent(d.activity, BreachActivity::class.java))
        })
        holder.onBind(0, video)
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.labelSubscriptionRequired).visibility)
        holder.itemView.performClick()
        // settle lets the started activity become the driver's current one.
        d.settle()
        assertTrue(d.activity is BreachActivity)
        // A premium user's row plays and offers no roadblock.
        val premium = FlashVideoPlayerVh(FrameLayout(d.activity), { _, _ -> }, subscriptionCallback = {})
        // Only isPremiumUser differs from the feed's row, so the hidden label follows from that
        // flag alone.
        premium.onBind(0, video.copy(isPremiumUser = true))
        assertEquals(View.GONE, premium.itemView.findViewById<View>(R.id.labelSubscriptionRequired).visibility)
    }
}
