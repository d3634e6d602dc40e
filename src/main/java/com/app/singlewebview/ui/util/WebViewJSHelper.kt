/*
 * Builds and runs JavaScript that exposes the user's identity and access level to the page as
 * window.DNA_APP_ENV. runEmbedJS maps a login status name to a level string, getEmbedJS assembles
 * the object literal with JSBuilder, and runJSFunction runs the result as a javascript: URL. The
 * environment and device fields are shared object state read on each build.
 */
package com.app.singlewebview.ui.util

import android.webkit.WebView
import com.app.singlewebview.ui.models.WebViewAuthEvent

object WebViewJSHelper {
    /**
     * When null, getEmbedJS writes an empty string for env and deviceId.
     */
    private var environment: String? = null
    private var deviceId: String? = null

    @JvmStatic
    fun runJSFunction(webView: WebView?, js: String) {
        // Wraps the function text as "javascript:(f)()" so it is invoked at once; a null view does
        // nothing.
        webView?.loadUrl("javascript:(${js})()")
    }

    @JvmStatic
    fun runEmbedJS(
        webView: WebView?,
        userId: String?,
        userAccessLevel: String,
        rampToken: String?
    ) {
        // Compares against enum names: "FULL_SUBSCRIBER" gives "subscriber", "REGISTERED_USER"
        // gives "registered", and "LOG_OUT" or any other text gives "anonymous".
        val accessLevelString =
            if (userAccessLevel == WebViewAuthEvent.LoginStatus.FULL_SUBSCRIBER.toString()) {
                "subscriber"
            } else if (userAccessLevel == WebViewAuthEvent.LoginStatus.REGISTERED_USER.toString()) {
                "registered"
            } else {
                "anonymous"
            }
        runJSFunction(
            webView,
            getEmbedJS(userId, accessLevelString, rampToken)
        )
    }

    @JvmStatic
    fun getEmbedJS(
        userId: String?,
        userAccessLevel: String?,
        rampartToken: String?
    ): String {
        // With userId "42", level "subscriber" and a null token the result is "function()
        // {window.DNA_APP_ENV =
        // {platform:'android',userId:'42',userAccessLevel:'subscriber',env:'',deviceId:'',rampart_token:''};}".
        return JSBuilder().append("window.DNA_APP_ENV = {")
            .append(
                "platform:'android',"
            )
            .append("userId", userId)
            .append("userAccessLevel", userAccessLevel)
            .append("env", environment ?: "")
            .append("deviceId", deviceId ?: "")
            .append("rampart_token", rampartToken ?: "")
            .append("};")
            .build()
    }

    /**
     * Text starts as "function() {" and build closes it, so the output is an anonymous function
     * expression.
     */
    class JSBuilder {
        private val sb = StringBuilder().append("function() {")

        fun append(str: String): JSBuilder {
            sb.append(str)
            return this
        }

        /**
         * A null value becomes '' and O'Neil becomes 'O\'Neil'; every pair ends with a comma that
         * build removes from the last one.
         */
        fun append(key: String, value: String?): JSBuilder {
            // Escape the value so it cannot break out of the single-quoted JS string
            sb.append(key).append(":")
                .append("'")
                .append((value ?: "").replace("\\", "\\\\").replace("'", "\\'"))
                .append("',")
            return this
        }

        fun build(): String {
            // Remove trailing comma
            val lastComma = sb.lastIndexOf(",")
            // Deletes the last comma anywhere in the buffer, which after getEmbedJS is the one
            // after rampart_token, since "};" follows it.
            if (lastComma > 0) {
                sb.deleteCharAt(lastComma)
            }
            // Appends to the builder in place, so each JSBuilder should be built only once.
            return sb.append("}").toString()
        }
    }

}
