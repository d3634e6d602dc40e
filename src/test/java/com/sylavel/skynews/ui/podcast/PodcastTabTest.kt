package com.sylavel.skynews.ui.podcast

import android.view.View
import com.sylavel.handset.podcast.data.SylaVelPodcastDbInstance
import com.sylavel.handset.podcast.util.DownloadStatus
import com.sylavel.handset.podcast.util.PodcastUtil
import com.sylavel.skynews.AppDriver
import com.sylavel.skynews.AppTestRunner
import com.sylavel.skynews.ui.MainActivity
import com.sylavel.skynews.util.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The podcast tab from the app's start, on the stand-in server's podcast data (stubs/server/data/podcast):
 * the index, a channel from its RSS feed, following it, an episode played in the mini player and
 * downloaded, and the episode link.
 */
@RunWith(AppTestRunner::class)
class PodcastTabTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = AppDriver.Server()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pastOnboarding() {
        AppPreferences.setIsOnboardingCompleted(app, true)
    }

    /** Draws the screen: the pager moves to a tapped tab as frames are drawn (its computeScroll). */
    private fun tab(driver: AppDriver, title: String) = driver.steps(title).apply { savePng(File("target/podcast-tab.png")) }.settle()

    private fun assertShows(driver: AppDriver, vararg texts: String) {
        val shown = driver.texts()
        texts.forEach { assertTrue("\"$it\" not in $shown", it in shown) }
    }

    @Test
    fun indexListsTheChannelsOfThePodcastIndex() {
        val driver = AppDriver().launch().steps("Podcasts")
        assertShows(driver, "Browse", "Saved", "Downloads", "Morning Briefing", "2 Episodes - Daily", "Sport Weekly")
    }

    @Test
    fun followedChannelShowsUnderSaved() {
        val driver = AppDriver().launch().steps("Podcasts;Morning Briefing")
        assertShows(driver, "Tuesday: budget talks resume")
        driver.steps("Follow")
        assertTrue(SylaVelPodcastDbInstance.getInstance(app).channelDao().getChannelByIdSync("morning-briefing")!!.isFollowed)
        tab(driver.steps("back"), "Saved")
        assertShows(driver, "Morning Briefing")
        assertTrue("the saved tab lists followed channels only", "Sport Weekly" !in driver.texts())
    }

    @Test
    fun episodePlaysInTheMiniPlayerAndDownloads() {
        val driver = AppDriver().launch().steps("Podcasts;Sport Weekly;Cup final review")
        assertShows(driver, "Cup final review", "Download")
        driver.steps("Play")
        // the episode page and the mini player below it
        assertEquals(2, driver.texts().count { it == "Cup final review" })
        driver.steps("Download")
        val episodes = SylaVelPodcastDbInstance.getInstance(app).episodeDao()
        val end = System.currentTimeMillis() + 10_000
        while (episodes.getEpisodeByChannelIdEpisodeIdSync("sport-weekly", "sw-2026-50")?.downloadStatus !=
            DownloadStatus.DOWNLOADED.statusValue && System.currentTimeMillis() < end) driver.settle(500, 100)
        assertShows(driver, "Downloaded")
        tab(driver.steps("back;back"), "Downloads")
        assertShows(driver, "Cup final review")
        // the mini player opens the full player sheet
        driver.activity.findViewById<View>(com.sylavel.handset.podcast.R.id.view_player_mini).performClick()
        // the sheet's player shows the position and length; its title joins the downloads row's and the mini player's
        assertShows(driver.settle(), "00:02")
        assertEquals(3, driver.texts().count { it == "Cup final review" })
    }

    @Test
    fun episodeLinkOpensTheEpisode() {
        val link = PodcastUtil.getEpisodeIntent(app, "morning-briefing", "mb-2026-12-14", 0)
            .setClass(app, MainActivity::class.java)
        // the channel is known from the index, as when the link comes from the player
        AppDriver().launch().steps("Podcasts")
        val driver = AppDriver().start(link)
        assertShows(driver, "Monday: the week ahead", "Morning Briefing")
    }
}
