package com.sylavel.skynews.ui.stream

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.google.android.exoplayer2.Player
import com.sylavel.commonui.R as CommonR
import com.sylavel.commonui.brighcove.NewsVideoView
import com.sylavel.commonui.brighcove.VideoPlayerActivity
import com.sylavel.commonui.youtubeplayer.YoutubeActivity
import com.sylavel.skynews.AppDriver
import com.sylavel.skynews.AppTestRunner
import com.sylavel.skynews.ui.MainActivity
import com.sylavel.skynews.ui.article.ArticleActivity
import com.sylavel.skynews.ui.compose.screens.roadblock.BreachActivity
import com.sylavel.skynews.ui.stream.episodes.EpisodesFragment
import com.sylavel.skynews.ui.stream.shows.ShowsFragment
import com.sylavel.skynews.util.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Watch area from the main screen's Watch tab on the stand-in server's sample data: the stream
 * tab's blocks, its hero, live and show carousels, shows and episodes, the player and its results
 * (606 geo-blocked, 607 premium video, 608 the check-only run for a stream story), the network-loss
 * dialog, picture-in-picture, a stream video link and the YouTube screen. The screen is tall, so the
 * whole stream tab lies on it; the sample's "World channel" is restricted to another country.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w320dp-h2000dp")
class WatchTest {


    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pastOnboarding() {
        AppPreferences.setIsOnboardingCompleted(app, true)
    }

    /** The Watch tab, once its stories have come. */
    private fun watch(): AppDriver = AppDriver().launch().steps("Watch").showing("Morning news: today's headlines")

    private fun AppDriver.showing(text: String) = apply { repeat(10) { if (text !in texts()) settle(2_000, 1_500) } }

    /** The player of the player screen on top, once its video is set. */
    private fun player(d: AppDriver) = ((d.activity as VideoPlayerActivity).findViewById<NewsVideoView>(CommonR.id.news_video_view)!!
        .videoView.videoDisplay as ExoPlayerVideoDisplayComponent).exoPlayer

    private fun assertPlays(d: AppDriver, clip: String = "clip.mp4") {
        assertTrue(d.activity.javaClass.simpleName, d.activity is VideoPlayerActivity)
        val player = player(d)!!
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith(clip))
        assertTrue(player.playWhenReady && player.playbackState != Player.STATE_IDLE)
    }

    @Test
    fun theStreamTabShowsItsHeroLiveChannelsAndShows() {
        val d = watch()
        val fragment = (d.activity as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<StreamFragment>().single()
        val blocks = ViewModelProvider(fragment)[StreamViewModel::class.java].uiState.value.uiBlocks
        assertEquals(listOf("StreamHero", "CarousalHeader", "LiveCarousal", "CarousalHeader", "DefaultNewsCarousal"),
            blocks.map { it.javaClass.simpleName })
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Morning news: today's headlines", "Live channels", "Members' channel",
            "World channel", "News shows", "Harbour bridge reopens after repairs")))
    }

    @Test
    fun theHeroPlaysItsVideo() {
        assertPlays(watch().steps("Morning news: today's headlines"))
    }

    @Test
    fun aGeoBlockedChannelShowsTheGeoBlockDialog() {
        val d = watch().steps("World channel")
        // The player answered 606: the stream tab is back with the dialog of the remote config.
        assertTrue(d.activity is MainActivity)
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Not available in your region", "Learn more")))
    }

    @Test
    fun aPremiumChannelLeadsAUserWithoutSubscriptionToTheBreachScreen() {
        // 607: the player refuses the premium video and the breach screen opens (and stays shut).
        val d = watch().steps("Members' channel")
        assertTrue(d.activity.javaClass.simpleName, d.activity is BreachActivity)
    }

    @Test
    fun aStreamStoryLeadsAUserWithoutSubscriptionToTheBreachScreen() {
        // 608: the check-only run passes the geo check and the story needs a subscription.
        val d = watch().steps("Interview: the treasurer on the budget")
        assertTrue(d.activity.javaClass.simpleName, d.activity is BreachActivity)
    }

    @Test
    fun aShowOpensItsEpisodesAndAnEpisodePlays() {
        val d = watch().steps("News shows")
        assertTrue(fragments(d).any { it is ShowsFragment })
        assertTrue(d.texts().toString(), "Harbour bridge special" in d.texts())
        d.steps("The Week in Review")
        assertTrue(fragments(d).any { it is EpisodesFragment })
        // A free episode opens as a story, whose video plays.
        d.steps("The Week in Review: episode 12")
        assertTrue(d.activity.javaClass.simpleName, d.activity is ArticleActivity)
        assertPlays(d.showing("25:00").steps("25:00"))
    }

    @Test
    fun anArticleVideoPlays() {
        val d = AppDriver().start(Intent(app, ArticleActivity::class.java).putExtra("articleId", "3005"))
        assertPlays(d.showing("01:35").steps("01:35"))
    }

    @Test
    fun aStreamVideoLinkPlaysTheVideo() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://127.0.0.1/stream/video/morning-news"))
            .setClass(app, MainActivity::class.java)
        assertPlays(AppDriver().start(link))
    }

    @Test
    fun thePlayerGoesPictureInPictureOnLeavingAndShowsTheNetworkLoss() {
        val d = watch().steps("Morning news: today's headlines")
        assertPlays(d)
        d.steps("home")
        assertTrue(d.activity.isInPictureInPictureMode)

        d.steps("offline")
        assertTrue(d.texts().toString(), "No internet connection" in d.texts())
    }

    @Test
    fun theYouTubeScreenPlaysTheVideoIdItIsGiven() {
        val intent = Intent(app, YoutubeActivity::class.java)
            .putExtra(YoutubeActivity.YOUTUBE_VIDEO, "dQw4w9WgXcQ")
            .putExtra(YoutubeActivity.YOUTUBE_API_KEY, "key")
        val driver = AppDriver().start(intent)

        val webView = driver.activity.window.decorView.findWebView()
        assertTrue(shadowOf(webView).lastLoadedUrl.orEmpty().startsWith("https://www.youtube.com/embed/dQw4w9WgXcQ"))
    }

    private fun fragments(d: AppDriver) = (d.activity as FragmentActivity).supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }

    private fun View.findWebView(): WebView? = when (this) {
        is WebView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWebView() }
        else -> null
    }
}
