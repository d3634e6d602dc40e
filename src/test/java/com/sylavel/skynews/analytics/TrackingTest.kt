package com.sylavel.skynews.analytics

import com.sylavel.nca.analytics.v2.model.helper.AEPDataMapper
import com.sylavel.skynews.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The page names the tracking records carry. */
@RunWith(AppTestRunner::class)
class TrackingTest {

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
