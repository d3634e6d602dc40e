/*
 * Gives implementers a default way to open a URL in WebViewActivity.
 */
package com.app.singlewebview.ui.util

import android.content.Context
import android.content.Intent
import com.app.singlewebview.ui.WebViewActivity

interface WebViewCommunicator {
    fun launchUrlInWebViewActivity(context: Context, url: String?, title: String?) {
        val intent = Intent(context, WebViewActivity::class.java)
        // Null title or URL are passed as empty strings, so the activity always receives both
        // extras.
        intent.putExtra("extra_title", title ?: "")
        intent.putExtra("extra_url", url ?: "")
        context.startActivity(intent)
    }
}
