/*
 * Reads the bundled raw JSON resource of notification topics and parses it with Gson into
 * NotificationItem objects, re-reading the file on every call.
 */
package com.sylavel.skynews.ui.settings

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylavel.skynews.R

class LocalConfig {
    companion object {
        fun getNotificationItems(context: Context): List<NotificationItem> {
            val jsonStr = context.resources
                .openRawResource(R.raw.notification_items).bufferedReader().use { it.readText() }
            // The anonymous TypeToken subclass keeps the generic List element type, which Gson
            // needs because generics are erased at runtime.
            val listOfMyClassObject = object : TypeToken<List<NotificationItem>>() {}.type

            return Gson().fromJson(jsonStr, listOfMyClassObject)
        }
    }
}
