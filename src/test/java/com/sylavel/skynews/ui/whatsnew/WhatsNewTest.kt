package com.sylavel.skynews.ui.whatsnew

import android.content.Context
import com.sylavel.skynews.AppDriver
import com.sylavel.skynews.AppTestRunner
import com.sylavel.skynews.ui.MainActivity
import com.sylavel.skynews.extentions.saveFirebaseConfig
import com.sylavel.skynews.util.AppPreferences
import com.sylavel.skynews.util.RendererPreferences
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.InetAddress

/**
 * What's New after an update: the start shows the features the config's What's New URL lists, and
 * dismissing it goes on to the main screen (a first start has no config yet and shows none). The config and sections come from the stand-in server's
 * sample data; the What's New list is this test's own.
 */
@RunWith(AppTestRunner::class)
class WhatsNewTest {

    private val data = File("../stubs/server/data")
    private val server = MockWebServer()
    private var whatsNew = """{"whatsNew": [
        {"title": "Search", "description": "Find any story by a word in it."},
        {"title": "Text size", "description": "Make article text larger in Settings."}
    ]}"""
    private val requested = ArrayList<String>()

    @Before
    fun startServer() {
        val app = RuntimeEnvironment.getApplication()
        RendererPreferences.sSharedPreferences = app.getSharedPreferences("RendererPreferences", Context.MODE_PRIVATE)
        RendererPreferences.getEditor(app).clear().commit()
        AppPreferences.setIsOnboardingCompleted(app, true)
        // An update: the config of an earlier start is kept (the start reads the What's New
        // settings from it), and this version's What's New has not been looked at.
        app.saveFirebaseConfig(File(data, "config/v1/app_config.json").readText())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                requested += path
                return when {
                    path.startsWith("/whatsnew/") -> MockResponse().setBody(whatsNew)
                    path.startsWith("/config/") -> MockResponse().setBody(File(data, "config/v1/app_config.json").readText())
                    path.startsWith("/sections/") -> MockResponse().setBody(File(data, path).readText())
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 8099)
        System.setProperty("app.config.port", "8099")
    }

    @After
    fun stopServer() {
        server.shutdown()
        System.clearProperty("app.config.port")
    }

    @Test
    fun theStartShowsWhatsNewAndNextGoesOn() {
        val driver = AppDriver().launch()
        assertTrue(driver.activity.toString(), driver.activity is WhatsNewActivity)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("What's new", "Search", "Find any story by a word in it.")))
        assertTrue(requested.toString(), "/whatsnew/3.2.5.json" in requested)

        driver.steps("Next")
        assertTrue(driver.activity is MainActivity)
    }

    @Test
    fun anEmptyListShowsNoWhatsNew() {
        whatsNew = """{"whatsNew": []}"""
        val driver = AppDriver().launch()
        assertEquals(MainActivity::class.java, driver.activity.javaClass)
    }
}
