package com.sylavel.skynews.analytics

import android.content.Intent
import com.sylavel.nca.analytics.v2.model.helper.AEPDataMapper
import com.sylavel.skynews.AppDirections
import com.sylavel.skynews.AppDriver
import com.sylavel.skynews.AppTestRunner
import com.sylavel.skynews.ui.article.ArticleActivity
import com.sylavel.skynews.util.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * What the tracking records carry and where they arrive: the Adobe and Chartbeat stand-ins log each record they
 * take.
 */
@RunWith(AppTestRunner::class)
class TrackingTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test so that a launch goes past the splash to Home rather than to
     * onboarding.
     */
    @Before
    fun pastOnboarding() = AppPreferences.setIsOnboardingCompleted(app, true)

    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    /** Lets the app work until [done] holds (the tracker sends its queue every 2 s), 15 s at most. */
    private fun AppDriver.until(done: () -> Boolean) = apply {
        // The deadline is fixed once; each pass lets the app run through settle and rechecks done.
        // A timeout does not fail here, and the assertions that follow report it.
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) settle(1_000, 200)
    }

    private fun article(id: String) = Intent(app, ArticleActivity::class.java).putExtras(AppDirections.showArticle(id).arguments)

    @Test
    fun `a story opened from Home sends its page view to Adobe and to Chartbeat`() {
        AppDriver().launch().steps("Council approves new plan for public transport")
            .until { logs("AEPEdge").any { "pageViewType=articleview" in it } }

        // The record must also carry the headline in lower case, not just any article view.
        assertTrue(logs("AEPEdge").any { "pageViewType=articleview" in it && "council approves new plan for public transport" in it })
        // The space after the id keeps /1001 from matching a longer id such as /10010.
        assertTrue(logs("Chartbeat").any { it.startsWith("view ") && it.contains("/1001 ") })
    }

    @Test
    fun `the ad rows of a story end without an ad`() {
        AppDriver().launch().start(article("1018")).until { logs("TBL_TBLClassicUnit").isNotEmpty() }

        // The isNotEmpty check is needed because all() is true for an empty list.
        assertTrue(logs("Ads").isNotEmpty() && logs("Ads").all { it.endsWith("no fill") })
        assertTrue(logs("TBL_TBLClassicUnit").all { it.startsWith("No items for placement") })
    }

    @Test
    fun `page names join masthead, route, content type and page in lower case`() {
        with(AEPDataMapper) {
            // Parts join with "|" and are lower-cased, hyphens become spaces ("local-news/nsw"
            // gives "local news|nsw"), and a null route is dropped. getCommonPageName keeps only
            // the route's first segment ("News/World" gives "news").
            assertEquals("sky|stream|weekly|index", analyticPageNameWithFullRoute("sky", "stream/weekly", "index"))
            assertEquals("sky|local news|nsw|article|story", analyticPageNameWithFullRoute("SKY", "local-news/nsw", "article", "Story"))
            assertEquals("sky|index", analyticPageNameWithFullRoute("sky", null, "index"))
            assertEquals("sky|news|article", getCommonPageName("sky", "News/World", "article"))
            assertEquals("sky|news|local news|email|breach_screen", getDefaultBreachPageName("sky", "news/local-news", "email", null))
            assertEquals("sky|breach_screen", getDefaultBreachPageName("sky", null, null, null))
            assertEquals("sky|settings|adjust font size", createAdjustFontSizePageName("sky"))
        }
    }
}
