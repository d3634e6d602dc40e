package com.cyratra.android.demand_view.kill_switch

import com.cyratra.android.demand_view.TBLMetaDemandConfigHolder
import com.cyratra.android.demand_view.kill_switch.TBLMetaKillSwitchStatus.BlockMetaInFetchRequests
import com.cyratra.android.demand_view.kill_switch.TBLMetaKillSwitchStatus.Companion.fromInt
import com.cyratra.android.demand_view.kill_switch.TBLMetaKillSwitchStatus.DisableMetaRelatedLogic
import com.cyratra.android.global_components.TBLOnReadyListener
import com.cyratra.android.utils.TBLLogger
import org.json.JSONArray
import org.json.JSONObject

/**
 * This class is used for setting up a listener that deserializes the meta configuration, extracts the
 * relevant information regarding the kill-switch for meta, and saves it.
 *
 * A module which handles which functionality of Taboola's SDK is allowed to be used with the Meta SDK.
 */
internal class TBLMetaKillSwitchStatusHandler(
    private val tblMetaDemandConfigHolder: TBLMetaDemandConfigHolder
) {
    private val TAG = TBLMetaKillSwitchStatusHandler::class.java.simpleName

    /**
     * When created register to changes in the configuration, so we will know when the configuration is ready.
     *
     * When ready update the configuration class parameter.
     *
     * configuration can be null when the configuration is not ready yet.
     */
    init {
        setupListenerForConfiguration(tblMetaDemandConfigHolder)
    }

    // region private methods

    /**
     * Subscribes to [tblMetaDemandConfigHolder] to parse the kill-switch part once the meta configuration is ready.
     */
    private fun setupListenerForConfiguration(tblMetaDemandConfigHolder: TBLMetaDemandConfigHolder) {
        tblMetaDemandConfigHolder.subscribeToMetaConfigurationReady(object : TBLOnReadyListener {
            override fun onReady() {
                TBLLogger.d(TAG, "onReadyListener.onReady() triggered")
                // Unsubscribed before parsing, so this listener handles only the first ready
                // event.
                tblMetaDemandConfigHolder.unSubscribeFromMetaConfigurationReady(this)

                val metaConfigurationJson = tblMetaDemandConfigHolder.getMetaConfiguration()
                when (metaConfigurationJson) {
                    null -> {
                        TBLLogger.e(TAG, "onReadyListener.onReady { when } metaConfigurationJson null")
                    }

                    else -> {
                        parseKillSwitchConfiguration(metaConfigurationJson)
                    }
                }
            }

            override fun onError(error: String) {
                TBLLogger.d(TAG, "onReadyListener.onError()  $error")
                // On error the current configuration stays as it was, and stays null if it was
                // never parsed.
                tblMetaDemandConfigHolder.unSubscribeFromMetaConfigurationReady(this)
            }
        })
    }

    private fun parseKillSwitchConfiguration(configurationObject: JSONObject) {
        // Without a "ks" array the previous configuration is kept and only an error is logged.
        configurationObject.optJSONArray(KILL_SWITCH_KEY_IN_CONFIGURATION)?.let { killSwitchArray ->
            var specificVersions: JSONArray? = null
            var disabledForAllStatus: TBLMetaKillSwitchStatus? = null
            val length = killSwitchArray.length()
            // Needed because do-while runs its body once even for an empty array. An empty array
            // still stores a configuration with both fields null.
            if (length > 0) {
                var i = 0
                do {
                    // A non-object entry, or a non-int "all", throws JSONException, which nothing
                    // here catches.
                    val innerObject = killSwitchArray.getJSONObject(i)
                    // An entry holding both "all" and "specific" only sets "all". A later entry
                    // with the same key overrides an earlier one.
                    when {
                        innerObject.has(ALL_KEY_IN_CONFIGURATION) -> {
                            disabledForAllStatus =
                                innerObject.getInt(ALL_KEY_IN_CONFIGURATION).fromInt()
                        }

                        innerObject.has(SPECIFIC_KEY_IN_CONFIGURATION) -> {
                            specificVersions =
                                innerObject.getJSONArray(SPECIFIC_KEY_IN_CONFIGURATION)
                        }
                    }
                    i++
                } while (i < length)
            }
            // Replaces the whole file-level configuration, so a key missing from this parse clears
            // its old value for every handler instance.
            metaKillSwitchConfiguration = TBLMetaKillSwitchConfiguration(
                disabledForAllStatus,
                specificVersions
            )
        } ?: TBLLogger.e(TAG, "Could not parse kill switch configuration")
    }

    private fun isMetaBlockedOrDisabledForSpecificVersion(
        version: String,
        specificVersionsArray: JSONArray,
        status: TBLMetaKillSwitchStatus
    ): Boolean {
        val length = specificVersionsArray.length()
        if (length > 0) {
            var i = 0
            do {
                val innerObject = specificVersionsArray.getJSONObject(i)
                val versionFromConfig = innerObject.getString(VERSION_KEY_IN_CONFIGURATION)
                val statusFromConfig = innerObject.getInt(STATUS_KEY_IN_CONFIGURATION).fromInt()
                // Exact string match, and the first matching entry wins. An entry for this version
                // with a different status does not match.
                if (version == versionFromConfig && statusFromConfig == status) {
                    return true
                }
                i++
            } while (i < length)
        }
        return false
    }

    // endregion

    // region public methods

    /**
     * Whether Meta should be blocked in fetch requests based on the kill-switch configuration.
     *
     * param: version - The version of this SDK.
     */
    fun isMetaBlockedForFetchRequests(version: String): Boolean {
        // "all" is checked first. When a "specific" array exists, its result is returned as is.
        // E.g. [{"all":1}] blocks every version, while [{"specific":[{"version":"A","status":1}]}]
        // blocks only "A".
        metaKillSwitchConfiguration?.let { configuration ->
            configuration.disabledForAll?.let {
                if (it == BlockMetaInFetchRequests) return true
            }

            configuration.specificVersions?.let {
                return isMetaBlockedOrDisabledForSpecificVersion(
                    version,
                    it,
                    BlockMetaInFetchRequests
                )
            }
        }
        return false
    }

    /**
     * This method will return if allowed to make usage of the Meta SDK based on
     * its kill switch data received in the Meta configuration.
     */
    fun shouldBlockSdkLogicPerMetaStatus(version: String): Boolean {
        // When a stored configuration is available, it is parsed again on every call and replaces
        // whatever the listener set.
        tblMetaDemandConfigHolder.getParseConfigurationFromSharedPreferences()?.let {
            parseKillSwitchConfiguration(it)
        }

        metaKillSwitchConfiguration?.let { configuration ->
            configuration.disabledForAll?.let {
                if (it == DisableMetaRelatedLogic) return true
            }

            configuration.specificVersions?.let {
                return isMetaBlockedOrDisabledForSpecificVersion(
                    version,
                    it,
                    DisableMetaRelatedLogic
                )
            }
        }
        return false
    }

    // endregion
}

/**
 * Used in methods, which needed information regarding the Meta's SDK KillSwitch configuration.
 *
 * It will be updated inside [TBLMetaKillSwitchStatusHandler].
 */
private var metaKillSwitchConfiguration: TBLMetaKillSwitchConfiguration? = null

//  keys in the specific versions entries of the configuration
private const val STATUS_KEY_IN_CONFIGURATION = "status"
private const val VERSION_KEY_IN_CONFIGURATION = "version"

//  keys in configuration
private const val KILL_SWITCH_KEY_IN_CONFIGURATION = "ks"
private const val SPECIFIC_KEY_IN_CONFIGURATION = "specific"
private const val ALL_KEY_IN_CONFIGURATION = "all"
