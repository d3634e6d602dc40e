package com.sylavel.liveblog

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sylavel.comments.ui.CommentsActivity
import com.sylavel.liveblog.util.LiveBlogRendererPreferences
import com.sylavel.skynews.AppDriver
import com.sylavel.skynews.AppTestRunner
import com.sylavel.skynews.ui.article.ArticleActivity
import com.sylavel.skynews.ui.article.ArticleActivityDirections
import com.sylavel.skynews.util.RendererPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The live blog inside the article pager: highlights, paging, comments, live updates, links, text
 * size (the rules its screen rests on: LiveBlogRulesTest).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the live blog's texts are text views: measured by the real text layout
class LiveBlogTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = AppDriver.Server()
    }

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun restorePosts() = AppDriver.restorePosts()

    // Its rows (text views among them) take a few more frames to lay out than the texts take to show.
    private fun liveBlog() = AppDriver().start(
        Intent(app, ArticleActivity::class.java).putExtras(ArticleActivityDirections.showArticle("1020").arguments)
    ).settle(quietMillis = 3_000)

    @Test
    fun aLiveStoryOpensItsLiveBlogInTheArticlePager() {
        val texts = liveBlog().texts()

        assertTrue(texts.containsAll(listOf("Storm live: wind and rain sweep the coast", "LIVE", "AUSTRALIA-NEWS")))
    }

    @Test
    fun aHighlightTakesTheListToItsPost() {
        val texts = liveBlog().steps("scroll:Roads flooded near the river;Roads flooded near the river").texts()

        assertTrue("Roads flooded near the river. Our reporters on the coast have more." in texts)
    }

    @Test
    fun theSecondPageComesAtTheBottomAndTheLastButtonOpensTheComments() {
        // The last post, "Warning upgraded to severe", is on the second page.
        val driver = liveBlog().steps("scroll:Bus services running late;scroll:Emergency crews on standby;scroll:Warning upgraded to severe")
        driver.steps("scroll:Join the conversation;Join the conversation")

        assertEquals(CommentsActivity::class.java, driver.activity.javaClass)
    }

    @Test
    fun aPostAddedWhileTheBlogIsOpenComesInThroughTheUpdateButton() {
        val driver = liveBlog().steps("post:1020:Crews clear fallen trees;wait:30;New updates")

        assertTrue("PINNED" in driver.texts())
        assertTrue("Crews clear fallen trees" in driver.steps("scroll:Crews clear fallen trees").texts())
    }

    @Test
    fun linksToTheAppsOwnStoriesOpenThemAndOthersTheBrowser() {
        val driver = liveBlog().steps("scroll:Airport delays expected;storm season story")
        assertTrue("Coastal towns prepare for an early storm season" in driver.texts())

        driver.steps("back;scroll:Residents asked to stay indoors;airport flight board")
        assertEquals("https://www.example.org/flights", driver.openedOutside.single().dataString)
    }

    @Test
    fun theTextFollowsTheAppsTextSize() {
        // Both settings objects keep the file of the first app they met: this test's app is new.
        LiveBlogRendererPreferences::class.java.getDeclaredField("pref").apply { isAccessible = true }.set(null, null)
        RendererPreferences.sSharedPreferences = app.getSharedPreferences("RendererPreferences", 0)
        val normal = headlineSize(liveBlog())
        RendererPreferences.setTextSizeMultiplier(app, 1.5f)

        assertEquals(normal * 1.5f, headlineSize(liveBlog()), 0.01f)
    }

    private fun headlineSize(driver: AppDriver): Float {
        fun find(v: View): TextView? = (v as? TextView)?.takeIf { it.text.toString() == "Storm live: wind and rain sweep the coast" }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(driver.activity.window.decorView)!!.textSize
    }
}
