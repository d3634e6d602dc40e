package com.sylavel.skynews.util

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * Convenience class to create live data for each type of configuration setting
 * that can be in preferences and observe changes to them.
 */
abstract class SharedPreferenceLiveData<T>(
    private val sharedPrefs: SharedPreferences,
    private val key: String,
    private val defValue: T
) :
    LiveData<T>() {

    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) {
            // Only reached when changedKey equals the non-null key, so !! cannot throw.
            value = getValueFromPreferences(changedKey!!, defValue)
        }
    }

    override fun onActive() {
        super.onActive()

        // Re-read on each activation so observers see writes made while inactive, when the
        // listener was unregistered.
        value = getValueFromPreferences(key, defValue)
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        if (!hasActiveObservers()) {
            sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
        super.onInactive()
    }

    abstract fun getValueFromPreferences(key: String, defValue: T): T
}
