/*
 * Shows one web page in a WebView inside a fragment whose options are set through setters before
 * its view exists. newInstance stores the URL, text and scale options and the JavaScript items in
 * fields; onViewCreated then configures the WebView from them and loads the URL after clearing all
 * cookies. One shared WebViewClient drives the progress bar, injects a JWT into pages of the
 * requested host as each page starts, and hands links to external apps once the first page has
 * finished. Main-frame load failures go to handleError, which may show a toast and swaps the
 * WebView for a retry button that reloads the same URL.
 */
package com.sylavel.skynews.ui.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.sylavel.au.newsauthapi.auth.api.AuthAPI
import com.sylavel.receipt.utils.TAG
import com.sylavel.skynews.R
import com.sylavel.skynews.util.WebViewJSHelper

import dagger.hilt.android.AndroidEntryPoint

/**
 * Options live in plain fields rather than the fragment's arguments, and must be set before
 * onViewCreated, which reads them once.
 */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment(), View.OnClickListener {
    private lateinit var mWebView: WebView
    private lateinit var mRetry: View
    /**
     * When null, nothing is loaded. Its host also decides which pages receive the JWT.
     */
    private var mUrl: String? = null
    private var isMobileText = false
    private var useInitialScale = false
    /**
     * Applied only when useInitialScale is true; WebView reads it as a percentage, so 100 means no
     * scaling.
     */
    private var initialScale = 1
    /**
     * Null or empty means no script is run on page start.
     */
    private var mJsItems: List<JSItem>? = null
    enum class JSItem {
        JWT
    }

    companion object {

        fun newInstance(urlToLoad: String?, useMobileText: Boolean, useInitialScale: Boolean, initialScale: Int, JSItems: List<JSItem>?): WebViewFragment {
            val webViewFragment = WebViewFragment()
            webViewFragment.setUrl(urlToLoad)
            webViewFragment.setMobileText(useMobileText)
            webViewFragment.setUseInitialScale(useInitialScale)
            webViewFragment.setInitialScale(initialScale)
            webViewFragment.setJSItems(JSItems)
            return webViewFragment
        }
    }

    fun setInitialScale(initialScale: Int) {
        this.initialScale = initialScale
    }

    fun setJSItems(mJsItems: List<JSItem>?) {
        this.mJsItems = mJsItems
    }

    fun setMobileText(isMobileText: Boolean) {
        this.isMobileText = isMobileText
    }

    fun setUrl(mUrl: String?) {
        this.mUrl = mUrl
    }

    fun setUseInitialScale(useInitialScale: Boolean) {
        this.useInitialScale = useInitialScale
    }

    public override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no container, no view is inflated and onViewCreated does not run.
        return if (container == null) {
            null
        } else inflater.inflate(R.layout.fragment_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRetry = view.findViewById(R.id.fabRetry)
        mRetry.setOnClickListener(this)
        // Must come before loadWebView, which uses the lateinit mWebView.
        setUpWebView(view)
        loadWebView()
    }

    override fun onResume() {
        super.onResume()
        mWebView.onResume()
    }

    override fun onPause() {
        // The WebView is paused before the fragment's own pause.
        mWebView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mWebView.destroy()
        super.onDestroy()
    }

    override fun onClick(v: View) {
        // Only the retry button is wired to this listener.
        if (v == mRetry) {
            hideRetry()
            loadWebView()
        }
    }

    private var mWebViewClient: WebViewClient = object : WebViewClient() {
        // Links are only handed to external apps once the first page has finished loading
        private var isLoadingFinished = false

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showProgressBar(true)

            // Runs for every navigation start, including redirects, so each new page gets its own
            // check.
            runJS(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            isLoadingFinished = true
            showProgressBar(false)
            // Clears the cache after every finished page, including disk files.
            view.clearCache(true)
        }

        @Suppress("DEPRECATION")
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            handleError(errorCode)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Every failed request is logged, but only main-frame failures reach handleError, so a
            // broken image does not bring up the retry button.
            if (request.url != null) Log.e(TAG, String.format("Request failed for %s", request.url.toString()))
            if (request.isForMainFrame) handleError(
                error.errorCode
            )
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Cancelling aborts the load, and it is then handled like a handshake failure, with a
            // toast and the retry button.
            handler.cancel()
            handleError(WebViewClient.ERROR_FAILED_SSL_HANDSHAKE)
        }

        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning false lets the WebView load the link itself, so redirects during the first
            // load stay inside the view.
            return if (isLoadingFinished) {
                val uri = Uri.parse(url)
                handleUrlLoading(view, uri)
            } else {
                false
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return if (isLoadingFinished) {
                val uri = request.url
                handleUrlLoading(view, uri)
            } else {
                false
            }
        }

        private fun runJS(view: WebView, url: String) {
            // The token goes only to pages of the host the fragment was asked to load, not to one
            // that a redirect leads to.
            val host = Uri.parse(url).host
            mJsItems?.forEach {
                when (it) {
                    // For example, if mUrl's host is a and the starting page's host is also a, the
                    // token is set; for host b, or a URL with no host, nothing runs.
                    JSItem.JWT -> if (host != null && host == mUrl?.let { loaded -> Uri.parse(loaded).host }) {
                        WebViewJSHelper.runSetJwtJS(view, AuthAPI.getInstance(view.context).idToken)
                    }
                }
            }
        }

        private fun handleUrlLoading(view: WebView, uri: Uri): Boolean {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            val packageManager = view.context.packageManager
            // If any activity matches, it is started and true stops the WebView from loading the
            // link; if none matches, the WebView loads the link itself.
            return if (packageManager != null && packageManager.queryIntentActivities(intent, 0).size > 0) {
                view.context.startActivity(intent)
                true
            } else {
                false
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun setUpWebView(view: View) {
        mWebView = view.findViewById(R.id.webViewMainContent) as WebView
        mWebView.webViewClient = mWebViewClient
        mWebView.settings.javaScriptEnabled = true
        // Uses cached content even when it has expired, and goes to the network only when nothing
        // is cached.
        mWebView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        mWebView.settings.domStorageEnabled = true
        mWebView.settings.setSupportZoom(true)
        mWebView.settings.loadWithOverviewMode = true
        // A wide viewport is used only when mobile text was not requested.
        if (!isMobileText) {
            mWebView.settings.useWideViewPort = true
        }

        if (useInitialScale) {
            mWebView.setInitialScale(initialScale)
        }

        mWebView.settings.builtInZoomControls = true
        // Pinch zoom stays available without on-screen zoom buttons.
        mWebView.settings.displayZoomControls = false

        mWebView.settings.allowFileAccessFromFileURLs = false
        mWebView.settings.allowUniversalAccessFromFileURLs = false
        mWebView.settings.allowFileAccess = true
        mWebView.settings.allowContentAccess = true
    }

    private fun loadWebView() {
        val cookieManager = CookieManager.getInstance()
        // Passing null gives no completion callback. Every load and retry starts without cookies.
        cookieManager.removeAllCookies(null)
        if (null != mUrl) {
            mWebView.loadUrl(mUrl as String)
        }
    }

    private fun showProgressBar(visible: Boolean) {
        val view = view
        if (view != null) {
            view.findViewById<View>(R.id.progressBarLoading).visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun handleError(errorCode: Int) {
        // These five codes are treated as network problems and show the no-network toast.
        if (errorCode == WebViewClient.ERROR_BAD_URL
            || errorCode == WebViewClient.ERROR_FAILED_SSL_HANDSHAKE
            || errorCode == WebViewClient.ERROR_CONNECT
            || errorCode == WebViewClient.ERROR_HOST_LOOKUP
            || errorCode == WebViewClient.ERROR_TIMEOUT
        ) {
            Toast.makeText(activity, resources.getString(R.string.dialog_msg_no_network), Toast.LENGTH_SHORT)
                .show()
        }
        // Every code except an unsupported scheme shows the retry button, including the five
        // above.
        if (errorCode != WebViewClient.ERROR_UNSUPPORTED_SCHEME) showRetry()
    }

    private fun showRetry() {
        mRetry.visibility = View.VISIBLE
        mWebView.visibility = View.GONE
        mWebView.clearHistory()
        // Replaces the failed page so its content is not left in the hidden view.
        mWebView.loadUrl("about:blank")
    }

    private fun hideRetry() {
        mRetry.visibility = View.GONE
        // Only restores visibility; onClick reloads the URL right after this.
        mWebView.visibility = View.VISIBLE
    }
}
