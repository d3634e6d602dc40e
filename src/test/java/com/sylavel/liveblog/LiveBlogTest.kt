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

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun restorePosts() = AppDriver.restorePosts()

    // Its rows (text views among them) take a few more frames to lay out than the texts take to show.
    private fun liveBlog() = AppDriver().start(
        Intent(app, ArticleActivity::class.java).putExtras(ArticleActivityDirections.showArticle("1020").arguments)
    ).settle(quietMillis = 3_000)

    @Test
    fun aLiveStoryOpensItsLiveBlogAndItsReaderFollowsItToTheComments() {
        val story = liveBlog()
        assertTrue(story.texts().containsAll(listOf("Storm live: wind and rain sweep the coast", "LIVE", "AUSTRALIA-NEWS")))

        // A highlight takes the list to its post.
        story.steps("scroll:More Highlights;More Highlights;Roads flooded near the river")
        assertTrue(story.texts().any { it.startsWith("Roads flooded near the river. Our reporters") })

        // A link to one of the app's stories opens it; another goes to the browser (the story read anew
        // from its top: the highlight took the list past the first posts).
        story.steps("back")
        val driver = liveBlog().steps("scroll:Airport delays expected;storm season story")
        assertTrue("Coastal towns prepare for an early storm season" in driver.texts())
        driver.steps("back;scroll:Residents asked to stay indoors;airport flight board")
        assertEquals("https://www.example.org/flights", driver.opened.last().dataString)

        // The second page comes at the bottom; the button after the last post opens the comments.
        driver.steps("scroll:Bus services running late;scroll:Emergency crews on standby;scroll:Warning upgraded to severe")
        driver.steps("scroll:Join the conversation;Join the conversation")
        assertEquals(CommentsActivity::class.java, driver.activity.javaClass)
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
