package com.sylavel.abtesting

import com.google.gson.JsonParser
import com.sylavel.skynews.AppDriver
import com.sylavel.skynews.AppTestRunner
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.ui.settings.AbTestingVariantActivity
import com.sylavel.skynews.ui.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Settings' A/B test variants: the remote config that Firebase Remote Config fetched at the app's start
 * from the stand-in for Firebase's servers (stubs/server), here on this test's own copy of the stand-in's
 * data with one value changed.
 */
@RunWith(AppTestRunner::class)
class AbTestingVariantsTest {

    companion object {
        private val data = File("target/abtesting-data")
        private val config = File(data, "firebase/remote_config.json")

        @get:ClassRule
        @JvmStatic
        val server: AppDriver.Server = object : AppDriver.Server(data = data.absolutePath) {
            override fun before() {
                data.deleteRecursively()
                File("../stubs/server/data").copyRecursively(data)
                // A value that neither the stand-in's own data nor the app's default gives.
                val values = JsonParser.parseString(config.readText()).asJsonObject
                values.addProperty("exp_nca_web_embed_ads_video", "true")
                config.writeText(values.toString())
                super.before()
            }
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theVariantsAreTheKeysOfTheRemoteConfigWithTheirFetchedValues() {
        val driver = AppDriver().start(SettingsActivity.createIntent(app))
        // The screen lists what the fetch gave when it opens: the user opens it once the fetch is done.
        val variants = (app as SNApp).firebaseRemoteConfigManager.getTestVariants()
        val end = System.currentTimeMillis() + 15_000
        while (variants.isEmpty() && System.currentTimeMillis() < end) driver.settle(300, 100)

        driver.steps("scroll:A/B test variants;A/B test variants")

        assertTrue(driver.activity is AbTestingVariantActivity)
        val values = JsonParser.parseString(config.readText()).asJsonObject.entrySet()
        // Its title and rows, over the settings screen's window.
        assertEquals(listOf("A/B Test Variants") + values.flatMap { listOf(it.key, it.value.asString) },
            driver.texts().dropWhile { it != "A/B Test Variants" })
    }
}
