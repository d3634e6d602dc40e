/*
 * Reports the fixed strings "app_close" and "track_event", the number 0 and the given timestamp;
 * c() returns a new JSON object filled only by a(json).
 */
package com.salesforce.marketingcloud.analytics.piwama

import java.util.Date
import org.json.JSONObject

internal class b(private val timestamp: Date) : c {
    override fun a(): String {
        return "app_close"
    }

    override fun b(): Int {
        return 0
    }

    override fun d(): String {
        return "track_event"
    }

    override fun c(): JSONObject {
        val json = JSONObject()
        a(json)
        return json
    }

    override fun e(): Date {
        return timestamp
    }
}
