package com.sylavel.skynews.ui.stream

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.sylavel.commonui.youtubeplayer.YoutubeActivity
import com.sylavel.skynews.AppDriver
import com.sylavel.skynews.AppTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The video screens of the Watch area. */
@RunWith(AppTestRunner::class)
class WatchTest {

    @Test
    fun `the YouTube screen plays the video id it is given`() {
        val intent = Intent(RuntimeEnvironment.getApplication(), YoutubeActivity::class.java)
            .putExtra(YoutubeActivity.YOUTUBE_VIDEO, "dQw4w9WgXcQ")
            .putExtra(YoutubeActivity.YOUTUBE_API_KEY, "key")
        val driver = AppDriver().start(intent)

        val webView = driver.activity.window.decorView.findWebView()
        assertTrue(shadowOf(webView).lastLoadedUrl.orEmpty().startsWith("https://www.youtube.com/embed/dQw4w9WgXcQ"))
    }

    private fun View.findWebView(): WebView? = when (this) {
        is WebView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWebView() }
        else -> null
    }
}
