package com.sylavel.skynews.ui

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.sylavel.skynews.AppTestRunner
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.onboarding.OnboardingActivity
import com.sylavel.skynews.util.AppPreferences
import com.sylavel.skynews.util.RendererPreferences
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.InetAddress

/**
 * The splash screen's routes, with SNApp from the manifest and the app's settings pointing at a local
 * server that serves the stand-in server's sample data (stubs/server/data) and each test's app config.
 */
@RunWith(AppTestRunner::class)
class SplashActivityTest {

    private val data = File("../stubs/server/data")
    private val server = MockWebServer()
    /**
     * A fresh copy for each test instance, which tests rewrite before runSplash. The dispatcher
     * reads it per request, so the edited text is what the app fetches.
     */
    private var appConfig = File(data, "config/v1/app_config.json").readText()

    @Before
    fun startServer() {
        // The app keeps its settings file open in a singleton; each test starts from a first run.
        RendererPreferences.getEditor(RuntimeEnvironment.getApplication()).clear().commit()
        // Picks the answer by path prefix.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                return when {
                    path.startsWith("/config/") -> MockResponse().setBody(appConfig)
                    // The path maps onto the data directory as it is: /sections/x.json reads
                    // data/sections/x.json.
                    path.startsWith("/sections/") -> MockResponse().setBody(File(data, path).readText())
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // The app's settings name this machine's port 8099 (res/values: config_url; the config port).
        server.start(InetAddress.getByName("127.0.0.1"), 8099)
        // Cleared in stopServer, so it is set only while this server runs.
        System.setProperty("app.config.port", "8099")
    }

    @After
    fun stopServer() {
        server.shutdown()
        System.clearProperty("app.config.port")
    }

    private fun runSplash(): Pair<SplashActivity, Intent?> {
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 15_000
        var next: Intent? = null
        // Stops at the first started activity, the first dialog or 15 s, whichever comes first.
        while (System.currentTimeMillis() < end && next == null && ShadowDialog.getLatestDialog() == null) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity
            Thread.sleep(50)
        }
        // One more idle runs the work queued by the last pass before the caller inspects dialogs.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to next
    }

    @Test
    fun firstRunGoesToOnboarding() {
        val (_, next) = runSplash()
        // If nothing was started, next is null, and the null class name fails the comparison.
        assertEquals(OnboardingActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun afterOnboardingTheMainScreenOpens() {
        AppPreferences.setIsOnboardingCompleted(RuntimeEnvironment.getApplication(), true)
        val (_, next) = runSplash()
        assertEquals(MainActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun aConfigWithoutNewsSdkShowsTheErrorAndGoesNowhere() {
        // Without news_sdk the splash shows its generic error dialog instead of routing anywhere.
        appConfig = org.json.JSONObject(appConfig).apply { remove("news_sdk") }.toString()
        val (activity, next) = runSplash()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog is shown, and its message is the generic unexpected-error text.
        assertTrue(dialog.isShowing)
        assertEquals(
            activity.getString(R.string.dialog_msg_unexpected),
            dialog.findViewById<android.widget.TextView>(android.R.id.message)?.text.toString()
        )
        // No activity starts while the error dialog is up.
        assertNull(next)
    }

    @Test
    fun aForcedUpdateBlocksTheStart() {
        // Raises version_code above the running build and sets force, so both needUpdate and
        // isForceUpdate hold. The replace relies on the exact spacing in app_config.json; if the
        // text differs nothing changes, no dialog appears and the cast below fails.
        appConfig = appConfig.replace("\"version_code\": 5520", "\"version_code\": 99999")
            .replace("\"force\": false", "\"force\": true")
        AppPreferences.setIsOnboardingCompleted(RuntimeEnvironment.getApplication(), true)
        val (activity, next) = runSplash()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertNotNull(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        // A forced update gives no way past: there is no negative button, or it is not shown.
        assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.isShown ?: false)
        // Cancelling the forced-update dialog finishes the splash without starting anything.
        dialog.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertNull(next)
    }
}
