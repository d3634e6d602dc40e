package com.sylavel.skynews.ui.search

import android.content.Intent
import com.sylavel.skynews.AppDriver
import com.sylavel.skynews.AppTestRunner
import com.sylavel.skynews.ui.SearchActivity
import com.sylavel.skynews.ui.article.ArticleActivity
import com.sylavel.skynews.util.AppPreferences
import com.sylavel.skynews.util.RendererPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Search on the stand-in server's sample stories: suggestions as the user types, results, recent
 * searches and the no-result state.
 */
@RunWith(AppTestRunner::class)
class SearchTest {


    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun firstRun() {
        // The app keeps its settings file open in a singleton; each test starts from a first run.
        RendererPreferences.getEditor(app).clear().commit()
    }

    private fun openSearch() = AppDriver().start(Intent(app, SearchActivity::class.java))

    @Test
    fun aSearchFromTheHomeHeaderFindsTheStoryAndOpensIt() {
        AppPreferences.setIsOnboardingCompleted(app, true)
        val driver = AppDriver().launch().steps("Search Button;type:storm")
        assertTrue(driver.texts().toString(), "coastal towns prepare for an early storm season" in driver.texts())

        driver.steps("coastal towns prepare for an early storm season")
        assertTrue(driver.texts().toString(), "Coastal towns prepare for an early storm season" in driver.texts())

        driver.steps("Coastal towns prepare for an early storm season")
        assertTrue(driver.activity is ArticleActivity)
    }

    /** Settles until the text shows (the first search of a run takes a while longer). */
    private fun AppDriver.waitFor(text: String): AppDriver = apply {
        val end = System.currentTimeMillis() + 30_000
        while (text !in texts() && System.currentTimeMillis() < end) settle()
    }

    @Test
    fun suggestionsNeedTwoCharacters() {
        // The suggestions are the screen's texts besides the query and the Cancel button.
        fun AppDriver.suggestions(query: String) = texts().filter { it != query && it != "Cancel" }
        val driver = openSearch().steps("type:st")
        val end = System.currentTimeMillis() + 30_000
        while (driver.suggestions("st").isEmpty() && System.currentTimeMillis() < end) driver.settle()
        assertTrue(driver.texts().toString(), driver.suggestions("st").isNotEmpty())

        driver.steps("type:s")
        assertEquals(emptyList<String>(), driver.suggestions("s"))
    }

    @Test
    fun aSearchIsKeptAsARecentSearchUntilCleared() {
        val driver = openSearch().steps("type:library;enter").waitFor("Country library reopens after a year of repairs")
        assertEquals(listOf("library"), AppPreferences.getRecentSearchedItems())

        // An empty search box shows the recent searches; tapping one searches it again.
        driver.steps("type:")
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Recent searches", "library")))
        driver.steps("library").waitFor("Country library reopens after a year of repairs")
        assertTrue(driver.texts().toString(), "Country library reopens after a year of repairs" in driver.texts())

        driver.steps("type:;Clear all")
        assertFalse(driver.texts().toString(), "library" in driver.texts())
        assertEquals(emptyList<String>(), AppPreferences.getRecentSearchedItems())
    }

    @Test
    fun aSearchWithoutHitsShowsTheNoResultState() {
        val driver = openSearch().steps("type:qwxyz;enter")
        assertTrue(driver.texts().toString(), "No results for \u201cqwxyz\u201d" in driver.texts())
    }
}
