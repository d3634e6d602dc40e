package com.sylavel.skynews.ui.stream

import android.content.Intent
import android.webkit.WebView
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.sylavel.commonui.brighcove.NewsVideoView
import com.sylavel.commonui.brighcove.VideoPlayerActivity
import com.sylavel.commonui.youtubeplayer.YoutubeActivity
import com.sylavel.skynews.AppDriver
import com.sylavel.skynews.AppTestRunner
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.MainActivity
import com.sylavel.skynews.ui.article.ArticleActivity
import com.sylavel.skynews.ui.compose.screens.roadblock.BreachActivity
import com.sylavel.skynews.util.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Watch tab from the main screen, with the stand-in server's stream config, shows, episodes and
 * playback catalog (stubs/server/data): a user who is neither signed in nor subscribed.
 */
@RunWith(AppTestRunner::class)
class WatchTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = AppDriver.Server()
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun watchTab(): AppDriver {
        AppPreferences.setIsOnboardingCompleted(app, true)
        return AppDriver().launch().steps("Watch")
    }

    /** Scrolls the screen down until [text] shows, then taps it. */
    private fun AppDriver.tapBelow(text: String): AppDriver {
        repeat(6) { if (!texts().contains(text)) step("scroll") }
        return step(text)
    }

    private fun AppDriver.assertOn(cls: Class<*>) =
        assertEquals("on screen: ${texts()}", cls, activity.javaClass)

    @Test
    fun `the watch tab shows its hero and carousels and plays the hero's free video`() {
        val driver = watchTab()
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Watch", "Morning news: today's headlines")))

        driver.steps("Morning news: today's headlines")

        driver.assertOn(VideoPlayerActivity::class.java)
        val videoView = driver.activity.findViewById<NewsVideoView>(R.id.news_video_view).videoView
        val player = (videoView.videoDisplay as ExoPlayerVideoDisplayComponent).exoPlayer
        // The catalog's video, found by its reference id, is on the player.
        assertEquals("6300000000101", player?.currentMediaItem?.mediaId)
    }

    @Test
    fun `a premium video for an unpaid user ends the player with 607 and opens the breach screen`() {
        watchTab().tapBelow("Members' channel").assertOn(BreachActivity::class.java)
    }

    @Test
    fun `a geo-blocked video ends the player with 606 and the watch tab shows the geo-block dialog`() {
        val driver = watchTab().tapBelow("World channel")
        driver.assertOn(MainActivity::class.java)
        assertTrue(driver.texts().toString(), driver.texts().contains("Not available in your region"))
    }

    @Test
    fun `a carousel story for an unpaid user is checked only, and its 608 opens the breach screen`() {
        watchTab().tapBelow("Harbour bridge reopens after repairs").assertOn(BreachActivity::class.java)
    }

    @Test
    fun `a carousel header opens its shows, a show its episodes, a free episode its article`() {
        val driver = watchTab().tapBelow("News shows")
        assertTrue(driver.texts().toString(), driver.texts().contains("The Week in Review"))

        driver.steps("The Week in Review")
        assertTrue(driver.texts().toString(), driver.texts().contains("The Week in Review: episode 12"))

        driver.steps("The Week in Review: episode 12").assertOn(ArticleActivity::class.java)
    }

    @Test
    fun `the YouTube screen plays the video id it is given`() {
        val intent = Intent(app, YoutubeActivity::class.java)
            .putExtra(YoutubeActivity.YOUTUBE_VIDEO, "dQw4w9WgXcQ")
            .putExtra(YoutubeActivity.YOUTUBE_API_KEY, "key")
        val driver = AppDriver().start(intent)

        val webView = driver.activity.window.decorView.findWebView()
        assertTrue(shadowOf(webView).lastLoadedUrl.orEmpty().startsWith("https://www.youtube.com/embed/dQw4w9WgXcQ"))
    }

    private fun android.view.View.findWebView(): WebView? = when (this) {
        is WebView -> this
        is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWebView() }
        else -> null
    }
}
