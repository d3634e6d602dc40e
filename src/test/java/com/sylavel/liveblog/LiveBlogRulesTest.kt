/*
 * Runs the live blog data source and view model against a MockWebServer that serves the stub JSON
 * for blog 1020. The tests check how entries are parsed into content model types, the post and
 * highlight counts as the model pages and expands, and the hash-based update check. Each test
 * instance starts its own server and builds a source on it through the module's providers; the
 * server is shut down after each test.
 */
package com.sylavel.liveblog

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.sylavel.liveblog.di.LiveBlogModule
import com.sylavel.liveblog.models.contents.HtmlContentModel
import com.sylavel.liveblog.models.contents.ImageContentModel
import com.sylavel.liveblog.models.contents.VideoContentModel
import com.sylavel.liveblog.services.LiveBlogDataSource
import com.sylavel.liveblog.ui.uimodels.KeyHighlightEventUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogBasicInfo
import com.sylavel.liveblog.ui.uimodels.LiveBlogEntryTimeLineUiModel
import com.sylavel.liveblog.ui.uistate.UiEvent
import com.sylavel.liveblog.viewmodels.LiveBlogViewModel
import com.sylavel.skynews.AppTestRunner
import com.sylavel.skynews.util.SkyNewsLiveBlogRows
import com.sylavel.skynews.di.AppModule
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The rules the live blog's screen rests on: entries parsed by type, posts paged by ten, highlights
 * collapsed to five, and the update check.
 */
@RunWith(AppTestRunner::class)
class LiveBlogRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A path relative to the working directory. The same text is served for every non-HEAD
     * request.
     */
    private val sample = File("../stubs/server/data/liveblog/1020.json").readText()
    /**
     * The dispatcher reads this on every request, so changing it between calls changes the header
     * the next response carries.
     */
    private var hash = "first"
    private val entriesServer = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setHeader("Latest-Post-Hash", hash).setBody(if (request.method == "HEAD") "" else sample)
        }
        start()
    }
    /**
     * Wires the source through the module's providers against the server's root URL, with a plain
     * OkHttpClient.
     */
    private val source: LiveBlogDataSource = LiveBlogModule.providesLiveBlogDataSource(
        LiveBlogModule.provideLiveBlogServiceApi(entriesServer.url("/").toString(), OkHttpClient(), LiveBlogModule.providesLiveBlogGson())
    )

    @After
    fun stopServer() = entriesServer.shutdown()

    @Test
    fun entriesAreParsedByTheirType() {
        // Takes the first emission. getOrThrow makes a failed result fail the test.
        val blog = runBlocking { source.getLiveBlog("1020").first() }.getOrThrow()
        // Maps each headline to the classes of its content items. If a headline appears twice,
        // associate keeps the last one.
        val contents = blog.entries!!.associate { it.headline to it.itemizedContent!!.map { c -> c::class } }

        assertEquals(listOf(HtmlContentModel::class, ImageContentModel::class), contents["Schools closed in three districts"])
        assertEquals(listOf(HtmlContentModel::class, VideoContentModel::class), contents["Power out for ten thousand homes"])
    }

    @Test
    fun postsComeTenAPageAndHighlightsCollapseToFive() {
        val viewModel = LiveBlogViewModel(source, SavedStateHandle(), AppModule().providesLiveBlogV2EncoderDecoder(), SkyNewsLiveBlogRows(app), app)
        val info = LiveBlogBasicInfo(articleId = "1020", headline = "Storm live", liveCoverageStatus = "archive")
        // The argument is the basic info as URI-encoded JSON. It is set before
        // SetLiveBlogBasicInfo, the event that the loading of posts below waits on.
        viewModel.handleEvent(UiEvent.SetLiveBlogArgument(Uri.encode(Gson().toJson(info))))
        viewModel.handleEvent(UiEvent.SetLiveBlogBasicInfo)
        // Both lambdas re-read the model's state on each call, so they see counts after every
        // event.
        val posts = { entries(viewModel).count { it is LiveBlogEntryTimeLineUiModel } }
        val highlights = { entries(viewModel).count { it is KeyHighlightEventUiModel } }
        // Waits until the first page of posts has arrived.
        waitFor { posts() > 0 }

        // The first page holds 10 posts. Paging to page 2 adds the remaining 3 (13 in total),
        // after which canPaginate turns false.
        assertEquals(10, posts())
        assertTrue(viewModel.canPaginate)
        viewModel.handleEvent(UiEvent.LoadMoreLiveBlogsPost(2))
        assertEquals(13, posts())
        assertFalse(viewModel.canPaginate)

        // Highlights show 5 when collapsed; the button expands them to all 7.
        assertEquals(5, highlights())
        viewModel.handleEvent(UiEvent.ClickHighlightsButton)
        assertEquals(7, highlights())
    }

    @Test
    fun theUpdateCheckReportsNewPostsOnlyWhenTheHashChanges() {
        // The fetch comes first so a hash is known. The same hash then reports no update; after
        // the hash changes to "second", the check reports one.
        runBlocking {
            source.getLiveBlog("1020").first()
            assertFalse(source.checkLiveBlogUpdate("1020").first().getOrThrow())
            hash = "second"
            assertTrue(source.checkLiveBlogUpdate("1020").first().getOrThrow())
        }
    }

    /** The screen's rows, read from the view model's state. */
    private fun entries(viewModel: LiveBlogViewModel): List<Any> {
        // Finds the state getter by name prefix rather than by exact name, then reads the
        // StateFlow's value and its entries by reflection.
        val state = viewModel.javaClass.methods.first { it.name.startsWith("getLiveBlogUiState") }.invoke(viewModel)
        val value = StateFlow::class.java.getMethod("getValue").invoke(state)!!
        @Suppress("UNCHECKED_CAST")
        return value.javaClass.getMethod("getEntries").invoke(value) as List<Any>
    }

    private fun waitFor(condition: () -> Boolean) {
        // Gives up after 10 s without failing, leaving the assertions that follow to report it.
        // Meanwhile it idles the main looper every 20 ms.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
