/*
 * Serialises a widget's name under the key "name", giving an empty map when the name is null.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property

class WidgetInfo(
    private var widgetInfoName: String?
) : Property {
    override fun serializeToXdm(): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        widgetInfoName?.let { map["name"] = it }
        return map
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetInfo) return false

        if (widgetInfoName != other.widgetInfoName) return false

        return true
    }

    override fun hashCode(): Int {
        // A null name hashes to 0, and two null names compare equal, which matches the null-safe
        // equality check above.
        return widgetInfoName.hashCode()
    }

    override fun toString(): String {
        return "WidgetInfo(widgetInfoName=$widgetInfoName)"
    }
}
