/*
 * Wraps a PiCart and a timestamp as a "track_cart" record with an empty name string and the number
 * 888; c() puts the cart data after the fields that a(json) writes.
 */
package com.salesforce.marketingcloud.analytics.piwama

import com.salesforce.marketingcloud.analytics.PiCart
import java.util.Date
import org.json.JSONObject

internal class f(private val piCart: PiCart, private val timestamp: Date) : c {
    override fun a(): String {
        return ""
    }

    override fun b(): Int {
        return 888
    }

    override fun d(): String {
        return "track_cart"
    }

    override fun c(): JSONObject {
        val json = JSONObject()
        a(json)
        // An empty cart sends clear_cart true instead of a cart object, so at most one of the two
        // keys is present.
        if (!piCart.cartItems.isEmpty()) {
            json.put("cart", piCart.toJson())
        } else {
            json.put("clear_cart", true)
        }
        return json
    }

    override fun e(): Date {
        return timestamp
    }
}
