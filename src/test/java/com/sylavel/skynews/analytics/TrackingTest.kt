package com.sylavel.skynews.analytics

import com.sylavel.nca.analytics.v2.model.helper.AEPDataMapper
import com.sylavel.skynews.AppDriver
import com.sylavel.skynews.AppTestRunner
import com.sylavel.skynews.util.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * What the app tracks, as its stand-ins receive it (stubs/java: Adobe Edge, Chartbeat) and as the
 * media measurement saves it (zallavan), from the app's start with the stand-in server's config.
 */
@RunWith(AppTestRunner::class)
class TrackingTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = AppDriver.Server()
    }

    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    /** Lets the app run until a log of [tag] holds [text], a few seconds at most. */
    private fun AppDriver.logged(tag: String, text: String): Boolean {
        val end = System.currentTimeMillis() + 8_000
        while (logs(tag).none { text in it } && System.currentTimeMillis() < end) settle(300, 100)
        return logs(tag).any { text in it }
    }

    @Test
    fun `the watch tab's page views and a played video's media session reach their trackers`() {
        AppPreferences.setIsOnboardingCompleted(RuntimeEnvironment.getApplication(), true)
        val driver = AppDriver().launch().steps("Watch")

        assertTrue(logs("AEPEdge").toString(), driver.logged("AEPEdge", "stream"))
        assertTrue(logs("Chartbeat").toString(), driver.logged("Chartbeat", "\"stream\""))

        driver.steps("Morning news: today's headlines").settle(3_000, 2_500).steps("back")
        assertTrue(logs("Zallavan").toString(), driver.logged("Zallavan", "media data"))
    }

    @Test
    fun `page names join masthead, route, content type and page in lower case`() {
        with(AEPDataMapper) {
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
