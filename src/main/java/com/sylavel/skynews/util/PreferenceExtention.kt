/*
 * Turns one float preference into a Flow that emits the stored value, if the key exists, and then
 * each later change to that key. The listener is registered before the first read, so no change is
 * missed in between, and awaitClose unregisters it when collection stops.
 */
package com.sylavel.skynews.util

import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

fun SharedPreferences.getFloatFlowForKey(
    keyForFloat: String
): Flow<Float> = callbackFlow {
    val listener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, newKeyValue ->
            if (keyForFloat == newKeyValue) {
                // A removed key reads back as 0f, so removal emits 0f.
                trySend(getFloat(newKeyValue, 0f))
            }
        }
    registerOnSharedPreferenceChangeListener(listener)
    // initial value
    if (contains(keyForFloat)) {
        val value = getFloat(keyForFloat, 0f)
        send(value)
    }
    awaitClose {
        unregisterOnSharedPreferenceChangeListener(listener)
    }
}.buffer(Channel.UNLIMITED)
