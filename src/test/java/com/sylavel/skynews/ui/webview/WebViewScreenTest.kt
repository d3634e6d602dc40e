/*
 * Opens the terms page from the settings screen in the web page screen, then calls that screen's
 * web view client with a certificate error directly. It checks three things: the request is
 * cancelled, the web view is hidden, and the retry button brings the view back with the same
 * address loaded.
 */
package com.sylavel.skynews.ui.webview

import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import com.sylavel.skynews.AppDriver
import com.sylavel.skynews.AppTestRunner
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.settings.SettingsActivity
import com.sylavel.skynews.util.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's web page screen (openUrlInWebView): the page, a refused certificate and the retry button. */
@RunWith(AppTestRunner::class)
class WebViewScreenTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aSettingsPageOpensInTheWebViewAnSslErrorIsCancelledAndRetryLoadsItAgain() {
        // A launch runs before the settings screen opens so that the remote config, and with it
        // the terms address, is stored.
        AppPreferences.setIsOnboardingCompleted(app, true)
        // The app has run once: the settings' page addresses come from its remote config.
        AppDriver().launch()
        val terms = app.getString(R.string.settings_label_tc)
        // The terms label appears twice in one step string, the first time after "scroll:".
        val driver = AppDriver().start(SettingsActivity.createIntent(app)).steps("scroll:$terms;$terms")
        assertTrue(driver.texts().toString(), driver.activity is WebViewActivity)
        val webView = driver.activity.findViewById<WebView>(R.id.webViewMainContent)
        // The address comes from the stored config, not from the screen's own resources.
        assertEquals("https://example.org/terms", shadowOf(webView).lastLoadedUrl)

        var cancelled = false
        // The handler records a cancel. Proceeding throws, so the test fails if the client accepts
        // the bad certificate.
        val handler = object : SslErrorHandler() {
            override fun cancel() { cancelled = true }
            override fun proceed() = throw AssertionError("a page with a bad certificate must not load")
        }
        // The client is taken from the Robolectric shadow, so the callback reaches the same client
        // the screen installed on its web view.
        shadowOf(webView).webViewClient.onReceivedSslError(webView, handler, SslError(SslError.SSL_UNTRUSTED, null as android.net.http.SslCertificate?, "https://example.org/terms"))
        assertTrue(cancelled)
        assertEquals(View.GONE, webView.visibility)

        driver.settle().steps(app.getString(R.string.retry))
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals("https://example.org/terms", shadowOf(webView).lastLoadedUrl)
    }
}
