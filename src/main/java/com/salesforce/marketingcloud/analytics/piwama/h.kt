/*
 * Holds a page view for the "track_view" endpoint, with an empty name string and the number 8888.
 * The constructor passes each text value through a(...) before storing it. f(), g(), h() and i()
 * read back the stored item, search, title and url.
 */
package com.salesforce.marketingcloud.analytics.piwama

import android.text.TextUtils
import com.salesforce.marketingcloud.internal.m
import java.util.Date
import org.json.JSONObject

internal class h @Throws(IllegalArgumentException::class) constructor(
        url: String, title: String?, item: String?, search: String?, timestamp: Date) : c {
    private val url: String
    private val title: String?
    private val item: String?
    private val search: String?
    private val timestamp: Date

    override fun a(): String {
        return ""
    }

    override fun b(): Int {
        return 8888
    }

    override fun d(): String {
        return "track_view"
    }

    /**
     * Builds the body itself rather than through a(json), writing api_endpoint and the result of
     * m.a(e()). TextUtils.isEmpty is true for both null and "", so empty optional fields are left
     * out.
     */
    override fun c(): JSONObject {
        val viewEvent = JSONObject()
        viewEvent.put("api_endpoint", d())
        viewEvent.put("timestamp", m.a(e()))
        viewEvent.put("url", url)
        if (!TextUtils.isEmpty(title)) {
            viewEvent.put("title", title)
        }
        if (!TextUtils.isEmpty(item)) {
            viewEvent.put("item", item)
        }
        if (!TextUtils.isEmpty(search)) {
            viewEvent.put("search", search)
        }
        return viewEvent
    }

    override fun e(): Date {
        return timestamp
    }

    fun f(): String? {
        return item
    }

    fun g(): String? {
        return search
    }

    fun h(): String? {
        return title
    }

    fun i(): String {
        return url
    }

    /**
     * url always goes through a(...) with true. title, item and search go through it with false
     * only when they are non-null, so a null value stays null.
     */
    init {
        this.url = a(url, "url", true)
        this.title = if (title != null) a(title, "title", false) else null
        this.item = if (item != null) a(item, "item", false) else null
        this.search = if (search != null) a(search, "search", false) else null
        this.timestamp = timestamp
    }
}
