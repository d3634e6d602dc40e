package com.sylavel.skynews.ui.article

import android.content.Intent
import com.sylavel.skynews.AppDriver
import com.sylavel.skynews.AppTestRunner
import com.sylavel.skynews.R
import com.sylavel.skynews.util.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Reading a story, on the stand-in server's sample data: from a headline on Home, the paywall of a
 * premium story, saving and unsaving, and a story with live coverage.
 */
@RunWith(AppTestRunner::class)
class ArticleActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = AppDriver.Server()
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun openArticle(id: String) =
        AppDriver().start(Intent(app, ArticleActivity::class.java).putExtras(ArticleActivityDirections.showArticle(id).arguments))

    @Test
    fun aHeadlineOnHomeOpensItsStory() {
        AppPreferences.setIsOnboardingCompleted(app, true)
        val driver = AppDriver().launch()
            .steps("scroll:Council approves new plan for public transport;Council approves new plan for public transport")

        assertTrue(driver.activity is ArticleActivity)
        // The story's kicker and byline, which the row on Home does not show.
        assertTrue(driver.texts().containsAll(listOf("BUDGET", "Alex Morgan")))
    }

    @Test
    fun aPremiumStoryStaysBehindTheRoadblockForAnUnpaidUser() {
        val texts = openArticle("1021").texts()

        assertTrue(texts.contains(app.getString(R.string.stream_breach_title)))
        assertTrue(texts.contains("Inside the talks that saved the harbour deal"))
        assertFalse(texts.any { it.startsWith("Negotiators met until after midnight") })
    }

    @Test
    fun theSaveButtonSavesTheStoryAndATapAgainRemovesIt() {
        val driver = openArticle("1002").steps(app.getString(R.string.save_article))
        assertEquals(listOf("1002"), AppPreferences.getSavedArticleIds(app))

        driver.steps(app.getString(R.string.save_article))
        assertEquals(emptyList<String>(), AppPreferences.getSavedArticleIds(app))
    }

    @Test
    fun aStoryWithLiveCoverageShowsItsHighlights() {
        // The highlights sit below the story's body rows.
        val texts = openArticle("1019").steps("scroll:Leaders address supporters").texts()

        assertTrue(texts.containsAll(listOf(app.getString(R.string.highlights), "Leaders address supporters")))
    }
}
