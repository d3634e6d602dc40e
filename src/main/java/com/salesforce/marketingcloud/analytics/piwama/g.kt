/*
 * Turns a PiOrder and a timestamp into a "track_conversion" record with an empty name string and
 * the number 88888. c() starts from a(json) and adds the order's shipping, order number and
 * discount, plus its cart as nested JSON.
 */
package com.salesforce.marketingcloud.analytics.piwama

import com.salesforce.marketingcloud.analytics.PiOrder
import java.util.Date
import org.json.JSONObject

internal class g(private val piOrder: PiOrder, private val timestamp: Date) : c {
    override fun a(): String {
        return ""
    }

    override fun b(): Int {
        return 88888
    }

    override fun d(): String {
        return "track_conversion"
    }

    override fun c(): JSONObject {
        val json = JSONObject()
        a(json)
        json.put("shipping", piOrder.shipping)
        json.put("order_number", piOrder.orderNumber)
        json.put("discount", piOrder.discount)
        json.put("cart", piOrder.cart.toJson())
        return json
    }

    override fun e(): Date {
        return timestamp
    }
}
