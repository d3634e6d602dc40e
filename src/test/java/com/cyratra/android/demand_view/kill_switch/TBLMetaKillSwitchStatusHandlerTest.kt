/*
 * Each case stores a configuration JSON under "configuration" in the preferences that the config
 * manager reads. It then builds a new handler over a new config holder and manager and asks for
 * both answers for one fixed version. The cases cover entries for all versions and entries for a
 * specific version.
 */
package com.cyratra.android.demand_view.kill_switch

import android.content.Context
import com.cyratra.android.demand_view.TBLMetaDemandConfigHolder
import com.cyratra.android.global_components.configuration.TBLConfigManager
import com.sylavel.skynews.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The Meta kill switch ("ks" of the ad SDK's stored "meta" configuration) for this SDK version. */
@RunWith(AppTestRunner::class)
class TBLMetaKillSwitchStatusHandlerTest {

    private val version = "meta-global-beta-1.0.20"

    /** (Meta logic disabled, Meta blocked in fetch requests) for a stored kill switch. */
    private fun statusFor(killSwitch: String): Pair<Boolean, Boolean> {
        val app = RuntimeEnvironment.getApplication()
        // commit() writes before returning, so the manager built on the next line reads this
        // case's configuration.
        app.getSharedPreferences("tbl_shared_prefs", Context.MODE_PRIVATE).edit()
            .putString("configuration", """{"meta":{"ks":$killSwitch}}""").commit()
        val handler = TBLMetaKillSwitchStatusHandler(TBLMetaDemandConfigHolder(TBLConfigManager(app)))
        return handler.shouldBlockSdkLogicPerMetaStatus(version) to handler.isMetaBlockedForFetchRequests(version)
    }

    @Test
    fun `status 0 disables Meta, 1 blocks it in fetch requests, any other leaves it on`() {
        assertEquals(true to false, statusFor("""[{"all":0}]"""))
        assertEquals(false to true, statusFor("""[{"all":1}]"""))
        assertEquals(false to false, statusFor("""[{"all":3}]"""))
        // A specific entry counts only when its version equals the one asked about: status 1 for
        // this version blocks fetches, and status 0 for another version changes nothing.
        assertEquals(false to true, statusFor("""[{"specific":[{"version":"$version","status":1}]}]"""))
        assertEquals(false to false, statusFor("""[{"specific":[{"version":"another","status":0}]}]"""))
    }
}
