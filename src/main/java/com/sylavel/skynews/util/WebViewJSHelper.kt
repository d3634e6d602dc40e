/*
 * Runs JavaScript in a WebView by loading javascript: URLs, and builds the analytics script that
 * sets window.DNA_APP_ENV from a site, a route, an optional NewsStory and stored user fields.
 * JSBuilder produces the source of a function, which runEmbedAnalyticsJS invokes at once through
 * runJSFunction. String values pass through escapeJs so they stay inside their single quotes.
 */
package com.sylavel.skynews.util

import android.webkit.WebView
import com.sylavel.api.content.model.newscontent.NewsStory

object WebViewJSHelper {
    private var thinkId: String? = null
    private var environment: String? = null
    private var accessLevel: String? = null
    private var deviceId: String? = null

    @JvmStatic
    fun runJS(view: WebView?, js: String) {
        // A null view makes the call do nothing.
        view?.loadUrl("javascript:$js")
    }

    @JvmStatic
    fun runJSFunction(view: WebView?, js: String) {
        // Wrapping the source in (...)() calls a function expression immediately, so js must be
        // function source such as JSBuilder output.
        view?.loadUrl("javascript:($js)()")
    }

    @JvmStatic
    fun runEmbedAnalyticsJS(view: WebView?, site: String?, route: String?, story: NewsStory?) {
        runJSFunction(view, getEmbedAnalyticsJS(site, route, story))
    }

    @JvmStatic
    fun runSetJwtJS(view: WebView?, jwt: String?) {
        runJS(view, "const jwt = '" + escapeJs(jwt?:"") + "';")
    }

    @JvmStatic
    fun getEmbedAnalyticsJS(site: String?, route: String?, story: NewsStory?): String {

        // section is the route's first path segment, so "news/world" gives "news". A null route or
        // story gives '' for the string keys and false for both flags.
        val jsBuilder = JSBuilder()
                .append("window.DNA_APP_ENV = {")
                .append("platform:'android',")
                .append("site", site)
                .append("section", route?.split("/")?.first())
                .append("route", route)
                .append("title", story?.headline)
                .append("capiId", story?.id)
                .append("byline", story?.byline)
                .append("originalSource", story?.originalSource)
                .append("dateUpdated", story?.dateUpdated?.date)
                .append("dateLive", story?.dateLive?.date)
                .append("accessType", story?.paidStatus)
                .append("commentsAllowed", story != null && story.commentsAllowed)
                .append("hasVideos", story != null && story.hasPrimaryVideo)
                .append("userId", thinkId)
                .append("userAccessLevel", accessLevel)
                .append("env", environment)
                .append("deviceId", deviceId)
                .append("};")

        return jsBuilder.build()
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private fun escapeJs(s: String): String {
        // Backslashes are doubled first, so the backslashes added before quotes and line breaks
        // are not doubled again.
        return s.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029")
    }

    class JSBuilder {
        private val sb: StringBuilder

        init {
            sb = StringBuilder()
                    .append("function() {")
        }

        fun append(s: String): JSBuilder {
            sb.append(s)
            return this
        }

        fun append(key: String, s: String?): JSBuilder {
            sb.append(key)
                    .append(":")
                    .append("'" + WebViewJSHelper.escapeJs(s?:"") + "',")
            return this
        }

        fun append(key: String, value: Boolean): JSBuilder {
            sb.append(key)
                    .append(":")
                    .append(value)
                    .append(",")
            return this
        }

        fun build(): String {
            // Drops the trailing comma left by the last key/value append and then closes the
            // function. For example, key a with "x" builds "function() {a:'x'}".
            val lastIndexOf = sb.lastIndexOf(",")
            if (lastIndexOf > 0) {
                sb.deleteCharAt(lastIndexOf)
            }
            return sb.append("}").toString()
        }
    }
}
