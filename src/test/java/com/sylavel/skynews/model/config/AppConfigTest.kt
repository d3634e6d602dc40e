/*
 * Checks AppConfig's update rules on JSON parsed by Gson: needUpdate holds only for a build below
 * version_code (120 against 121 is true, 121 is false), and isForceUpdate reads force, false when
 * the update block is absent.
 */
package com.sylavel.skynews.model.config

import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The update rules that the splash screen applies to the app config it fetched. */
class AppConfigTest {

    private fun config(json: String) = Gson().fromJson(json, AppConfig::class.java)

    @Test
    fun anOlderBuildNeedsTheUpdateAndTheForceFlagIsReadAsGiven() {
        val config = config("""{"news_sdk":{"update":{"version_code":121,"force":true}}}""")
        assertTrue(config.needUpdate(120))
        assertFalse(config.needUpdate(121))
        assertTrue(config.isForceUpdate)
    }

    @Test
    fun noUpdateBlockAsksForNothing() {
        val config = config("""{"news_sdk":{}}""")
        assertFalse(config.needUpdate(1))
        assertFalse(config.isForceUpdate)
    }
}
