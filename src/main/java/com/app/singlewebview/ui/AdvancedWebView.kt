package com.app.singlewebview.ui

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.singlewebview.ui.util.WebViewCommunicator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * WebView for embedded web content. Its default client either lets the page follow links itself
 * or, when shouldOverrideUrlLoadingInDefaultWebClient is set, opens each link in WebViewActivity.
 */
@AndroidEntryPoint
class AdvancedWebView @JvmOverloads constructor(
    context: Context,
    private val shouldOverrideUrlLoadingInDefaultWebClient: Boolean = false
) : Hilt_AdvancedWebView(context) {

    @Inject
    lateinit var webViewCommunicator: WebViewCommunicator

    init {
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (!shouldOverrideUrlLoadingInDefaultWebClient) {
                    return false
                }
                webViewCommunicator.launchUrlInWebViewActivity(view.context, request.url.toString(), view.title)
                return true
            }
        }
    }

    /**
     * Loads markup as a page whose relative links resolve against baseUrl.
     */
    fun loadHtml(html: String, baseUrl: String?, historyUrl: String?, encoding: String) {
        loadDataWithBaseURL(baseUrl, html, "text/html", encoding, historyUrl)
    }

    fun loadHtmlData(html: String, mimeType: String, encoding: String) {
        loadDataWithBaseURL(null, html, mimeType, encoding, null)
    }
}
