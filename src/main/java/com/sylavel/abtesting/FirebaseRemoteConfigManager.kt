/*
 * Wraps Firebase Remote Config for A/B test flags. The constructor applies fetch settings and the
 * defaults from RemoteConfigDefault. fetchAndActivateRemoteConfig pulls server values and, on
 * success, rebuilds a key/value variant list for the UI. Only keys in the defaults map are listed,
 * each converted to the first type that parses. getBooleanVariant reads one flag straight from
 * Remote Config, so it falls back to defaults before any fetch, while observeRemoteConfigChange
 * only logs real-time updates without activating them.
 */
package com.sylavel.abtesting

import android.content.Context

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.sylavel.abtesting.ui.TestVariantDataModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import timber.log.Timber

class FirebaseRemoteConfigManager(private val context: Context) {

    /**
     * Firebase.remoteConfig is the instance for the default Firebase app.
     */
    private var remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    /**
     * Empty until the first successful fetch; getTestVariants hands out this same list, not a
     * copy.
     */
    private val mutableVariants = mutableListOf<TestVariantDataModel>()

    /**
     * Set to true once the variant list is rebuilt and never reset to false.
     */
    private val _isRemoteConfigFetched = MutableStateFlow(false)
    private val isRemoteConfigFetched: StateFlow<Boolean> = _isRemoteConfigFetched.asStateFlow()

    init {
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 12 * 60 * 60 // 12 hours
        }
        // Both calls run asynchronously and are not awaited, so a fetch started right after
        // construction may run before they finish.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(RemoteConfigDefault.remoteConfigDefaultMap)
    }

    fun observeRemoteConfigChange() {
        remoteConfig.addOnConfigUpdateListener(object :
            ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                Timber.d("Config update key: ${configUpdate.updatedKeys}")
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                Timber.e("Config update error with code: ${error.code}", error)
            }
        })
    }

    /**
     * A fetch within the minimum interval is served from cache, not from the server.
     */
    fun fetchAndActivateRemoteConfig() {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // True if newly fetched values were activated, false if nothing new was
                    // activated.
                    val updated = task.result
                    Timber.d("Config params updated: $updated")
                } else {
                    Timber.d("Config params updated failed")
                }
            }
            .addOnFailureListener {
                Timber.d("Config params updated with exception: ${it.message}")
            }
            .addOnSuccessListener {
              // Runs for any successful task, including one whose result is false, so the list is
              // rebuilt either way.
              onFirebaseFetchSuccess()
            }
    }

    private fun onFirebaseFetchSuccess(){
        // Replaces the list with one entry per default key on each successful fetch.
        mutableVariants.clear()
        // Iterates only the default keys, so keys present only on the server never appear in the
        // list.
        RemoteConfigDefault.remoteConfigDefaultMap.forEach { (key, _) ->
            val test = remoteConfig.getValue(key)
            val testSource = test.source
            Timber.d("Config params $key from source: $testSource")

            val value = getValue(test)

            mutableVariants.add(
                TestVariantDataModel(key, value)
            )
        }
        _isRemoteConfigFetched.value = true
    }

    // First type the value converts to: Double, Long, Boolean, then String
    private fun getValue(test: FirebaseRemoteConfigValue): Any {
        // Parse order decides the type: for the string "false", asDouble and asLong throw, and
        // asBoolean returns false.
        return try {
            test.asDouble()
        } catch (e: Exception) {
            null
        } ?: try {
            test.asLong()
        } catch (e: Exception) {
            null
        } ?: try {
            test.asBoolean()
        } catch (e: Exception) {
            null
        } ?: try {
            test.asString()
        } catch (e: Exception) {
            null
        } ?: "null"
    }

    fun getBooleanVariant(testName: String): Boolean {
        // Returns the activated value if one exists, otherwise the in-app default for the key.
        return remoteConfig.getBoolean(testName)
    }

    fun getTestVariants(): List<TestVariantDataModel> {
        return mutableVariants
    }

    companion object
}
