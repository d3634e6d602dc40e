package com.sylavel.skynews.ui.podcast

import android.widget.TextView
import com.sylavel.handset.podcast.data.SylaVelPodcastDbInstance
import com.sylavel.handset.podcast.util.DownloadStatus
import com.sylavel.skynews.AppDriver
import com.sylavel.skynews.AppTestRunner
import com.sylavel.skynews.util.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The podcast tab from the app's start, on the stand-in server's podcast data (stubs/server/data/podcast):
 * the index and its live-radio banner, a channel from its RSS feed (follow, unfollow, refresh, play
 * all), an episode played in the mini player and downloaded, the full player and the episode link.
 */
@RunWith(AppTestRunner::class)
class PodcastTabTest {


    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pastOnboarding() {
        AppPreferences.setIsOnboardingCompleted(app, true)
    }

    /** Draws the screen: the pager moves to a tapped tab as frames are drawn (its computeScroll). */
    private fun tab(driver: AppDriver, title: String) = driver.steps(title).apply { savePng(File("target/podcast-tab.png")) }.settle()

    /** The podcast tab, once its index has come (the first one after the app's start takes a while). */
    private fun podcasts() = AppDriver().launch().steps("Podcasts").apply {
        val end = System.currentTimeMillis() + 20_000
        while ("Sport Weekly" !in texts() && System.currentTimeMillis() < end) settle(500, 100)
    }

    private fun assertShows(driver: AppDriver, vararg texts: String) {
        val shown = driver.texts()
        texts.forEach { assertTrue("\"$it\" not in $shown", it in shown) }
    }

    @Test
    fun indexListsTheChannelsOfThePodcastIndex() {
        val driver = podcasts()
        assertShows(driver, "Browse", "Saved", "Downloads", "Morning Briefing", "2 Episodes - Daily", "Sport Weekly")
    }

    @Test
    fun liveRadioBannerPlaysInTheMiniPlayer() {
        // the banner (shown as the stand-in's app config enables it) plays the config's radio link as a
        // one-episode channel, its title in the mini player
        val driver = podcasts().steps("Live radio")
        val miniPlayerTitle = driver.activity.findViewById<TextView>(com.sylavel.handset.podcast.R.id.view_player_mini_title)
        assertTrue(miniPlayerTitle.isShown)
        assertEquals("Live radio", miniPlayerTitle.text.toString())
    }

    @Test
    fun followedChannelShowsUnderSavedUntilUnfollowed() {
        val driver = podcasts().steps("Morning Briefing")
        assertShows(driver, "Tuesday: budget talks resume")
        driver.steps("Follow")
        assertTrue(SylaVelPodcastDbInstance.getInstance(app).channelDao().getChannelByIdSync("morning-briefing")!!.isFollowed)
        tab(driver.steps("back"), "Saved")
        assertShows(driver, "Morning Briefing")
        assertTrue("the saved tab lists followed channels only", "Sport Weekly" !in driver.texts())
        driver.steps("Morning Briefing;Unfollow;back")
        assertTrue("Morning Briefing" !in driver.texts())
    }

    @Test
    fun channelRefreshesFromItsFeed() {
        val driver = podcasts().steps("Morning Briefing")
        val channels = SylaVelPodcastDbInstance.getInstance(app).channelDao()
        val fetched = channels.getChannelByIdSync("morning-briefing")!!.lastUpdated
        // within the hour the stored channel is shown; pulling the list fetches the feed again
        driver.steps("pull")
        val end = System.currentTimeMillis() + 10_000
        while (channels.getChannelByIdSync("morning-briefing")!!.lastUpdated == fetched && System.currentTimeMillis() < end) driver.settle(500, 100)
        assertTrue(channels.getChannelByIdSync("morning-briefing")!!.lastUpdated > fetched)
        assertShows(driver, "Tuesday: budget talks resume")
    }

    @Test
    fun episodePlaysInTheMiniPlayerAndDownloads() {
        val driver = podcasts().steps("Sport Weekly;Cup final review")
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
    }

    @Test
    fun playAllOpensTheFullPlayerAndItsEpisodeLink() {
        val driver = podcasts().steps("Sport Weekly;Play all;back")
        // the mini player below the index; a tap on it opens the full player sheet with position and length
        driver.steps("Cup final review")
        assertShows(driver, "00:02")
        // its details button sends the episode link (podcast_open_episode_uri), which the podcast graph opens
        driver.steps("Episode details")
        assertShows(driver, "Cup final review", "2 secs · 13 Dec 2026")
        assertTrue("the sheet has closed", "00:02" !in driver.texts())
    }
}
