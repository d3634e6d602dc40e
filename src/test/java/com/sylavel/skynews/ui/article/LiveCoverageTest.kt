/*
 * Drives the article screen for story 1019 under Robolectric, then builds a second
 * ArticleViewModel from three of that screen model's collaborators, read by reflection, plus a
 * LiveCoverageRepo over an in-test API that hands out queued feeds and counts calls. The test
 * fetches once, advances the main looper's clock to catch the 120-second poll, and then applies
 * the pending update, checking the call count, the pending count and the shown entries at each
 * stage.
 */
package com.sylavel.skynews.ui.article

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sylavel.api.content.model.livecoverage.EntryData
import com.sylavel.api.content.model.livecoverage.LiveCoverageStatus
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.repositories.LiveCoverageRepo
import com.sylavel.api.content.service.LiveCoverageAPI
import com.sylavel.commonapi.service.common.ResultWrapper
import com.sylavel.skynews.AppDriver
import com.sylavel.skynews.AppTestRunner
import com.sylavel.skynews.ui.viewmodels.ArticleViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Live coverage (v1) of an article: the feed is fetched again every 120 s while the coverage is
 * live, and newer entries wait as pending updates until the reader asks for them.
 */
@RunWith(AppTestRunner::class)
class LiveCoverageTest {


    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aLiveFeedIsPolledEvery120sAndNewEntriesWaitUntilApplied() {
        // The article screen builds the view model's collaborators; the feed comes from this test.
        val driver = AppDriver().start(
            android.content.Intent(app, ArticleActivity::class.java)
                .putExtras(ArticleActivityDirections.showArticle("1019").arguments)
        )
        val fragment = (driver.activity as ArticleActivity).supportFragmentManager.fragments
            .filterIsInstance<ArticleFragment>().first()
        // ViewModelProvider(fragment) returns the model the screen already uses, so its private
        // fields hold the collaborators the activity wired up.
        val screenModel = ViewModelProvider(fragment)[ArticleViewModel::class.java]
        // Reads a private field by name with an unchecked cast. Renaming that field in
        // ArticleViewModel fails here at run time with NoSuchFieldException, not at compile time.
        fun <T> field(name: String): T =
            ArticleViewModel::class.java.getDeclaredField(name).apply { isAccessible = true }.get(screenModel) as T

        val first = Gson().fromJson(File("../stubs/server/data/livecoverage/1019.json").readText(), EntryData::class.java)
        val newest = first.entries!!.first()
        // The head of the sample feed counts as the newest entry. The second feed puts one copy of
        // it in front, with a new id and a timestamp 600 larger, so it holds 7 entries against the
        // first feed's 6.
        val second = first.copy(entries = listOf(newest.copy(id = "lc-7", timestamp = newest.timestamp + 600)) + first.entries!!)
        // Feeds go out in order: the first fetch, then the poll at 120 s, with one spare.
        // removeFirst throws NoSuchElementException once the deque is empty.
        val feeds = ArrayDeque(listOf(first, second, second))
        var calls = 0
        val api = object : LiveCoverageAPI {
            override suspend fun getAppFeedEntries(articleId: String, timestamp: String): EntryData {
                calls++
                return feeds.removeFirst()
            }

            // The url overload delegates to the counted method, so either call path shows up in
            // calls.
            override suspend fun getAppFeedEntries(url: String) = getAppFeedEntries("", "")
        }
        val viewModel = ArticleViewModel(
            app, field("commentRepository"), field("savedArticleRepo"), LiveCoverageRepo(api), field("trackingContext")
        )
        val story = fragment.requireArguments().getSerializable("NEWS_CONTENT") as NewsStory
        // The copy carries a coverage status of "enable", which makes fetchLiveCoverage treat the
        // story as live. The arguments are positional, so they must follow the constructor's
        // order.
        val live = story.copy(liveCoverage = LiveCoverageStatus(null, "enable", 1, null))
        // Observing forever keeps both LiveData values active without a lifecycle owner.
        viewModel.lcNewUpdateCount.observeForever { }
        viewModel.liveCoverageRes.observeForever { }

        viewModel.fetchLiveCoverage(live)
        // idle runs the tasks already due without moving the clock, so the first fetch completes
        // but the poll timer does not fire.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, calls)
        assertEquals(6, (viewModel.liveCoverageRes.value as ResultWrapper.Success).value.entries!!.size)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119))
        assertEquals(1, calls)
        // The clock now stands at 119 + 2 = 121 s, just past one 120-second interval, so exactly
        // one poll has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(2, calls)
        // The new entry is counted, but the feed on screen stays as it was.
        assertEquals(1, viewModel.lcNewUpdateCount.value)
        assertEquals(6, (viewModel.liveCoverageRes.value as ResultWrapper.Success).value.entries!!.size)

        // The pending entry is merged in: 6 shown plus 1 new gives 7, and the counter drops to 0.
        viewModel.applyLCPendingUpdate()
        assertEquals(0, viewModel.lcNewUpdateCount.value)
        assertEquals(7, (viewModel.liveCoverageRes.value as ResultWrapper.Success).value.entries!!.size)
    }
}
