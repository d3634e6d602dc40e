package com.sylavel.skynews.ui.article

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavDeepLinkBuilder
import com.sylavel.comments.ui.CommentsActivity
import com.sylavel.commonui.brighcove.VideoPlayerActivity
import com.sylavel.skynews.AppDirections
import com.sylavel.skynews.AppDriver
import com.sylavel.skynews.AppTestRunner
import com.sylavel.skynews.R
import com.sylavel.skynews.extentions.processInAppArticleLinkIfAny
import com.sylavel.skynews.ui.DeeplinkHandlerActivity
import com.sylavel.skynews.ui.MainActivity
import com.sylavel.skynews.ui.imagegallary.GalleryActivity
import com.sylavel.skynews.ui.planchooser.SubscriptionPlanChooserActivity
import com.sylavel.skynews.util.AppPreferences
import com.sylavel.skynews.util.DateTimeUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Reading a story, on the stand-in server's sample data: from a headline on Home, the paywall of a
 * premium story, saving and unsaving, and a story with live coverage; the ways in (a link in a story,
 * a notification, saved articles) and the screens a story opens.
 */
@RunWith(AppTestRunner::class)
class ArticleActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = AppDriver.Server()
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The directions' arguments bundle carries the story id the screen loads.
     */
    private fun openArticle(id: String) =
        AppDriver().start(Intent(app, ArticleActivity::class.java).putExtras(ArticleActivityDirections.showArticle(id).arguments))

    @Test
    fun aHeadlineOnHomeOpensItsStory() {
        AppPreferences.setIsOnboardingCompleted(app, true)
        // The scroll step brings the row into view, and the second step taps it.
        val driver = AppDriver().launch()
            .steps("scroll:Council approves new plan for public transport;Council approves new plan for public transport")

        assertTrue(driver.activity is ArticleActivity)
        // The story's kicker and byline, which the row on Home does not show.
        assertTrue(driver.texts().containsAll(listOf("BUDGET", "Alex Morgan")))
    }

    @Test
    fun aPremiumStoryStaysBehindTheRoadblockForAnUnpaidUser() {
        // Story 1021 is premium, so an unpaid reader sees the roadblock.
        val texts = openArticle("1021").texts()

        assertTrue(texts.contains(app.getString(R.string.stream_breach_title)))
        assertTrue(texts.contains("Inside the talks that saved the harbour deal"))
        // The headline shows, but the body's opening paragraph, matched by its start, does not.
        assertFalse(texts.any { it.startsWith("Negotiators met until after midnight") })
    }

    @Test
    fun theSaveButtonSavesTheStoryAndATapAgainRemovesIt() {
        // The same button toggles: the first tap stores the id and the second removes it.
        val driver = openArticle("1002").steps(app.getString(R.string.save_article))
        assertEquals(listOf("1002"), AppPreferences.getSavedArticleIds(app))

        driver.steps(app.getString(R.string.save_article))
        assertEquals(emptyList<String>(), AppPreferences.getSavedArticleIds(app))
    }

    @Test
    fun aStoryWithLiveCoverageShowsItsHighlights() {
        // The highlights sit below the story's body rows.
        val texts = openArticle("1019").steps("scroll:Leaders address supporters").texts()

        // The highlights label and an entry both have to be on screen after the scroll.
        assertTrue(texts.containsAll(listOf(app.getString(R.string.highlights), "Leaders address supporters")))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the text's letters have their widths, where a finger finds the link
    fun aLinkInAStoryOpensTheLinkedStory() {
        AppPreferences.setIsOnboardingCompleted(app, true)
        // Opens story 1001 from Home and scrolls down to the comments caption, below the body.
        // Then it taps the link text inside the body.
        val driver = AppDriver().launch().steps("scroll:Council approves new plan for public transport;" +
            "Council approves new plan for public transport;scroll:${app.getString(R.string.comments_button_caption)};Country library reopens")

        assertTrue(driver.activity is ArticleActivity)
        // The linked story arrives with its id in the articleId extra.
        assertEquals("1005", driver.activity.intent.getStringExtra("articleId"))
        assertTrue(driver.texts().contains("Country library reopens after a year of repairs"))
    }

    @Test
    fun onlyTheStoryLinkOfABodyIsRewrittenAndTheTextAfterItStays() {
        assertEquals("<a href=\"sky-h2o://article/a-1\">A</a> and <a href=\"https://example.org/b\">B</a>",
            processInAppArticleLinkIfAny("<a href=\"/news/a-1\">A</a> and <a href=\"https://example.org/b\">B</a>"))
    }

    @Test
    fun aStoryVideosDurationCountsItsHoursMinutesAndSeconds() {
        // "01:30" is 90 s, or 90_000 ms. "1:02:03" is 3600 + 120 + 3 = 3723 s, or 3_723_000 ms.
        assertEquals(90_000L, DateTimeUtil.convertDurationStringToMillis("01:30"))
        assertEquals(3_723_000L, DateTimeUtil.convertDurationStringToMillis("1:02:03"))
    }

    @Test
    fun aStoryLinkOfTheAppSchemeOpensThroughTheDeepLinkHandler() {
        AppPreferences.setIsOnboardingCompleted(app, true)
        AppDriver().launch()
        // setClass sends the link straight to DeeplinkHandlerActivity rather than resolving it
        // through intent filters.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("sky-h2o://article/1003")).setClass(app, DeeplinkHandlerActivity::class.java)
        val driver = AppDriver().start(link)

        assertTrue(driver.activity is ArticleActivity)
        assertTrue(driver.texts().contains("Shares edge higher as retail spending holds steady"))
    }

    @Test
    fun aNotificationForAStoryOpensItThroughTheMainScreen() {
        AppPreferences.setIsOnboardingCompleted(app, true)
        // The intent that a tap on a pushed story (its capiID) starts, built as MarketingCloudInitializer builds it.
        val tap = NavDeepLinkBuilder(app).setGraph(R.navigation.app).setDestination(R.id.articleActivity)
            .setArguments(AppDirections.showArticle("1002").arguments).setComponentName(MainActivity::class.java)
            .createTaskStackBuilder().intents.last()
        // Started as a tap would start it, so the route runs through MainActivity to the article.
        val driver = AppDriver().start(tap)

        assertTrue(driver.activity is ArticleActivity)
        assertTrue(driver.texts().contains("Coastal towns prepare for an early storm season"))
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun theRoadblockLeadsToThePlanChooserAndToSignIn() {
        val driver = openArticle("1021").steps(app.getString(R.string.subscribe))
        assertTrue(driver.activity is SubscriptionPlanChooserActivity)

        // back returns from the plan chooser to the story before the log-in tap.
        driver.steps("back")
        assertTrue(driver.activity.toString(), driver.activity is ArticleActivity)
        // The app's sign-in screen hands over to the sign-in SDK's page, whose activity is on top.
        driver.steps(app.getString(R.string.log_in))
        // Fully qualified to tell the SDK's activity apart from the app's own
        // AuthenticationActivity.
        assertTrue(driver.activity.toString(), driver.activity is com.auth0.android.provider.AuthenticationActivity)
    }

    @Test
    fun aStoryOpensItsGalleryItsVideoAndItsComments() {
        // Scrolls to the caption, then taps the image it belongs to through the image: step.
        val driver = openArticle("1018").steps("scroll:Crowds along the river on the opening night.;image:Crowds along the river on the opening night.")
        assertTrue(driver.activity is GalleryActivity)

        // Each back returns to the story before the next scroll and tap.
        driver.steps("back;scroll:Closing concert highlights;Closing concert highlights")
        assertTrue(driver.activity is VideoPlayerActivity)

        driver.steps("back;scroll:${app.getString(R.string.comments_button_caption)};${app.getString(R.string.comments_button_caption)}")
        assertTrue(driver.activity is CommentsActivity)
    }

    @Test
    fun theCommentsButtonShowsTheStorysCount() {
        // Story 1001 has 12 top-level comments (data/comments); the count includes the replies.
        val driver = openArticle("1001")
        val count = driver.activity.findViewById<android.widget.TextView>(R.id.comments_count).text.toString()
        // At least 12, since the count includes replies; the failure message shows the value.
        assertTrue(count, count.toInt() >= 12)

        driver.steps(app.getString(R.string.comments))
        assertTrue(driver.activity is CommentsActivity)
    }

    @Test
    fun savedArticlesFromTheMenuListTheStoryAndItsPreviewRemovesIt() {
        AppPreferences.setIsOnboardingCompleted(app, true)
        val headline = "Council approves new plan for public transport"
        // Long-presses the headline on Home, saves it from the preview, then opens the menu.
        val driver = AppDriver().launch().steps("long:$headline;${app.getString(R.string.preview_option_save)};Menu")
        // The menu's rows come in as the sections and settings load.
        driver.settle(maxMillis = 15_000, quietMillis = 3_000)
            .steps("scroll:${app.getString(R.string.saved_articles)};${app.getString(R.string.saved_articles)}")
        // The screen's texts are the failure message, to show what the list held.
        assertTrue(driver.texts().toString(), driver.texts().contains(headline))

        // For a saved story the preview offers removal instead of saving, and using it empties the
        // saved list.
        driver.steps("long:$headline;${app.getString(R.string.preview_option_remove_from_save)}")
        assertEquals(emptyList<String>(), AppPreferences.getSavedArticleIds(app))
    }
}
