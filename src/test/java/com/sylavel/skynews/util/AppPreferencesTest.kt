/*
 * Exercises AppPreferences' recent-search list and saved-article ids against Robolectric's shared
 * preferences, on a plain Application rather than the app's own.
 */
package com.sylavel.skynews.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** What the search screen offers as recent searches, and the saved-articles list, on the device's preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppPreferencesTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun recentSearchesComeNewestFirstAndARepeatMovesToTheFront() {
        // Worked example: the five saves hold three distinct words, and "rates" is saved last. The
        // list is therefore "rates", "budget", "storm": the newest word is first and repeats are
        // not duplicated.
        AppPreferences.saveRecentSearchedItem("rates", context)
        AppPreferences.saveRecentSearchedItem("storm", context)
        AppPreferences.saveRecentSearchedItem("budget", context)
        AppPreferences.saveRecentSearchedItem("rates", context)
        AppPreferences.saveRecentSearchedItem("rates", context)

        assertEquals(listOf("rates", "budget", "storm"), AppPreferences.getRecentSearchedItems())

        AppPreferences.clearRecentlySearchedItems()
        assertEquals(emptyList<String>(), AppPreferences.getRecentSearchedItems())
    }

    @Test
    fun savedArticlesSurviveARoundTripAndBrokenDataReadsAsNone() {
        AppPreferences.updateSavedArticleIds(context, listOf("a1", "b2"))
        assertEquals(listOf("a1", "b2"), AppPreferences.getSavedArticleIds(context))

        // Text that is not JSON is written straight under the saved ids' key through
        // RendererPreferences' editor. The read must then give an empty list rather than throw.
        RendererPreferences.getEditor(context).putString("pref_saved_article_ids", "{not json").commit()
        assertEquals(emptyList<String>(), AppPreferences.getSavedArticleIds(context))
    }
}
