/*
 * Holds the "meta" section of the configuration, parsed when the configuration manager reports
 * ready. The constructor subscribes to the manager, and the listener unsubscribes itself on its
 * first ready or error event. On ready, it parses both the shared-preference copy and the live
 * configuration, sets configReadyHandled, and then notifies the queued listeners. On error, it
 * forwards the message to the queued listeners. Callers that subscribe after ready has been
 * handled are notified at once instead of being queued.
 */
package com.cyratra.android.demand_view

import com.cyratra.android.global_components.TBLOnReadyListener
import com.cyratra.android.global_components.configuration.TBLConfigManager
import com.cyratra.android.utils.TBLLogger
import java.util.concurrent.ConcurrentLinkedQueue
import org.json.JSONObject

private const val META_KEY_IN_CONFIGURATION = "meta"

class TBLMetaDemandConfigHolder(val tblConfigManager: TBLConfigManager) {

    private var metaConfiguration: JSONObject? = null
    private var metaConfigurationFromSharedPref: JSONObject? = null
    private val TAG = TBLMetaDemandConfigHolder::class.java.simpleName
    private val readyListeners = ConcurrentLinkedQueue<TBLOnReadyListener>()
    /**
     * Volatile, so a subscriber on another thread sees the flag once the ready callback sets it.
     */
    @Volatile
    private var configReadyHandled = false

    init {
        setupListenerForConfiguration(tblConfigManager)
    }

    private fun setupListenerForConfiguration(tblConfigManager: TBLConfigManager) {
        tblConfigManager.subscribeToConfigurationChanges(object : TBLOnReadyListener {
            override fun onReady() {
                TBLLogger.d(TAG, "TBLConfigManager.onReady")
                // Removing itself first means this holder parses and notifies for a single event
                // only.
                tblConfigManager.unsubscribeFromConfigurationChanges(this)
                parseConfigurationFromSharedPref(tblConfigManager.configFromSharedPref)
                parseConfiguration(tblConfigManager.configuration)
                // The flag is set only after both parse steps, even if they failed, so an
                // immediately notified subscriber sees whatever they stored.
                configReadyHandled = true
                notifyReady()
            }

            override fun onError(error: String) {
                TBLLogger.d(TAG, "TBLConfigManager.onError: $error")
                tblConfigManager.unsubscribeFromConfigurationChanges(this)
                notifyError(error)
            }
        })
    }

    private fun parseConfigurationFromSharedPref(sharedPrefConfig: JSONObject?) {
        sharedPrefConfig?.let {
            try {
                // A missing key throws JSONException and a non-object value throws
                // ClassCastException; both are caught, and the field keeps its previous value.
                metaConfigurationFromSharedPref = sharedPrefConfig[META_KEY_IN_CONFIGURATION] as JSONObject
            } catch (e: Exception) {
                TBLLogger.e(TAG, "parseConfigurationFromSharedPref failed", e)
            }
        } ?: TBLLogger.e(TAG, "parseConfigurationFromSharedPref: sharedPref is null")
    }

    private fun parseConfiguration(config: JSONObject?) {
        config?.let {
            try {
                metaConfiguration = config[META_KEY_IN_CONFIGURATION] as JSONObject
            } catch (e: Exception) {
                TBLLogger.e(TAG, "parseConfiguration failed", e)
            }
        } ?: TBLLogger.e(TAG, "parseConfiguration: config is null")
    }

    // Notifies right away when the meta configuration is already parsed or the config ready event
    // was handled, otherwise queues the listener
    fun subscribeToMetaConfigurationReady(onReadyListener: TBLOnReadyListener) {
        if (configReadyHandled) {
            onReadyListener.onReady()
            return
        }
        // Before ready is handled, this path is taken only if parseConfiguration has already
        // assigned the field.
        metaConfiguration?.let { onReadyListener.onReady() } ?: run {
            TBLLogger.d(TAG, "Subscribed to config ready")
            readyListeners.add(onReadyListener)
        }
    }

    fun unSubscribeFromMetaConfigurationReady(onReadyListener: TBLOnReadyListener) {
        // Notifying never clears the queue, so removing a listener here is the only way it leaves.
        readyListeners.remove(onReadyListener)
    }

    private fun notifyReady() {
        readyListeners.forEach { it.onReady() }
    }

    private fun notifyError(error: String?) {
        readyListeners.forEach { it.onError(error) }
    }

    fun getParseConfigurationFromSharedPreferences() : JSONObject? {
        // Reads the manager's shared-preference config on each call. optJSONObject returns null
        // instead of throwing when the key is missing or not an object.
        return tblConfigManager.getConfigFromSharedPref()?.optJSONObject(META_KEY_IN_CONFIGURATION)
    }

    fun getMetaConfiguration() = metaConfiguration

    fun getMetaConfigurationFromSharedPref() = metaConfigurationFromSharedPref
}
