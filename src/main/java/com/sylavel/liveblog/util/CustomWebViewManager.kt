/*
 * Creates configured WebViews for embedded content (Instagram, Twitter, generic article HTML,
 * YouTube, TikTok, Facebook) and wraps each in a FrameLayout, most of them with an indeterminate
 * ProgressBar under the WebView. Each factory sets WebView settings, a WebChromeClient and a
 * WebViewClient from the private client builders, enables JavaScript, and then loads either a URL
 * or HTML data with a base URL. The article and Facebook clients report page start and finish
 * through a callback that shows or hides the ProgressBar, and several clients send link taps to
 * WebViewHelper or a browser Intent instead of navigating. applyWebViewTheme adapts dark mode per
 * API level, and FullscreenVideoChromeClient puts fullscreen video over the activity's root
 * layout.
 */
package com.sylavel.liveblog.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.sylavel.liveblog.browserIntentPackageName
import com.sylavel.liveblog.findActivity
import java.nio.charset.StandardCharsets
import timber.log.Timber

/**
 * Picks a dark-mode strategy by API level: from 33 the WebView may darken pages algorithmically,
 * from 29 to 32 forceDark follows the current night mode, and below 29 a dark stylesheet is
 * injected by script only when night mode is on. The night mode comes from the WebView's own
 * resources configuration.
 */
internal fun applyWebViewTheme(webView: WebView) {
    val apiVersion = Build.VERSION.SDK_INT

    if (apiVersion >= Build.VERSION_CODES.Q) {
        if (apiVersion >= Build.VERSION_CODES.TIRAMISU) {
            // Modern API for Android 13+
            webView.settings.isAlgorithmicDarkeningAllowed = true
        } else {
            // Use forceDark for Android 10-12
            val currentNightMode =
                webView.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            // UNDEFINED is treated like NO, so forceDark is switched on only for an explicit night
            // mode.
            when (currentNightMode) {
                Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                    webView.settings.forceDark = WebSettings.FORCE_DARK_OFF
                }

                Configuration.UI_MODE_NIGHT_YES -> {
                    webView.settings.forceDark = WebSettings.FORCE_DARK_ON
                }
            }

        }
    } else if ((webView.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
        // Fallback for older versions (JavaScript injection)
        val darkCss = "body {\n" +
                "    background-color: #121212 !important;\n" +
                "    color: #ffffff !important;\n" +
                "}\n" +
                "a { color: #bb86fc !important; }"
        // This only affects the document loaded at call time, in night mode only. A later
        // page load drops the style.
        val js = """
            javascript:(function() {
                var style = document.createElement('style');
                style.innerHTML = `${darkCss}`;
                document.head.appendChild(style);
            })();
        """.trimIndent()
        webView.evaluateJavascript(js, null)
    }

}

@Suppress("SpellCheckingInspection")
object CustomWebViewManager {
    /**
     * Matches a quoted numeric width such as width="560", which the article and Facebook factories
     * replace with width=100%.
     */
    private val widthRegexPattern1 = "width=\"[0-9]*\"".toRegex()
    /**
     * Matches an unquoted numeric width such as width=560; the lookahead rejects a match followed
     * by a digit or %, so width=100% from the first pass is not rewritten again.
     */
    private val widthRegexPattern2 = "width=[0-9]*(?![0-9%])".toRegex()
    /**
     * Matches height with or without quotes, such as height="315" or height=315, so both forms end
     * up as height="".
     */
    private val heightRegexPattern = "height=\"?[0-9]*\"?".toRegex()
    private val dataWidthRegexPattern = "data-width=\"[0-9]*\"".toRegex()

    /**
     * Returns a FrameLayout with a centred spinner and a wrap-content WebView that loads content
     * as HTML under an instagram.com base URL, against which relative URLs in the content resolve.
     * Unlike the Twitter factory it does not call applyWebViewTheme.
     */
    @Suppress("UNUSED_VARIABLE")
    fun createInstagramWebView(context: Context, content: String): FrameLayout {
        val pBar = ProgressBar(context).apply {
            isIndeterminate = true
            layoutParams = (FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )).also { it.gravity = Gravity.CENTER }
        }
        val webView = WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Clears the WebView resource cache, disk files included; the cache is shared across
            // the app, so other WebViews lose their cached resources too.
            clearCache(true)
            isScrollContainer = true
            webChromeClient = WebChromeClient()
            webViewClient = createWebViewClient(context)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setupContentTheming()
            }
            settings.apply {
                useWideViewPort = true
                loadWithOverviewMode = true
                // Lets an https page load http subresources, which WebView blocks by default.
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                javaScriptEnabled = true
                userAgentString =
                    "Mozilla/5.0 (Linux; U; Android 2.0; en-us; Droid Build/ESD20) AppleWebKit/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17"
                domStorageEnabled = true
                loadsImagesAutomatically = true
                defaultTextEncodingName = "UTF-8"
                layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                useWideViewPort = true
            }
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            // Minimum font sizes of 1 keep WebView from raising the page's small text to a larger
            // floor.
            settings.minimumFontSize = 1
            settings.minimumLogicalFontSize = 1
            val baseUrl = "https://instagram.com"
            // A new WebView is not yet laid out, so the load normally waits for the first layout
            // pass and runs once the view has a size; if the view already has a settled layout the
            // content loads at once.
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing itself first makes the load one-shot; otherwise every later
                        // layout change, such as the page growing, would reload the content.
                        v?.removeOnLayoutChangeListener(this)
                        this@apply.loadDataWithBaseURL(
                            baseUrl,
                            content,
                            "text/html",
                            "utf-8",
                            null
                        )
                    }
                })
            } else {
                this@apply.loadDataWithBaseURL(
                    baseUrl,
                    content,
                    "text/html",
                    "utf-8",
                    null
                )
            }
        }
        // The spinner is added first, so the WebView is drawn above it.
        return FrameLayout(context).apply {
            foregroundGravity = Gravity.CENTER_VERTICAL
            addView(pBar)
            addView(webView)
        }
    }

    /**
     * Same as createInstagramWebView except that the spinner and WebView fill the parent's width,
     * applyWebViewTheme runs first, and the base URL is twitter.com.
     */
    @Suppress("UNUSED_VARIABLE")
    fun createTwitterWebView(context: Context, content: String): FrameLayout {
        val pBar = ProgressBar(context).apply {
            isIndeterminate = true
            layoutParams = (FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )).also { it.gravity = Gravity.CENTER }
        }
        val webView = WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            applyWebViewTheme(this)
            clearCache(true)
            isScrollContainer = true
            webChromeClient = WebChromeClient()
            webViewClient = createWebViewClient(context)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setupContentTheming()
            }
            settings.apply {
                useWideViewPort = true
                loadWithOverviewMode = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                javaScriptEnabled = true
                userAgentString =
                    "Mozilla/5.0 (Linux; U; Android 2.0; en-us; Droid Build/ESD20) AppleWebKit/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17"
                domStorageEnabled = true
                loadsImagesAutomatically = true
                defaultTextEncodingName = "UTF-8"
                layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                useWideViewPort = true
            }
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            settings.minimumFontSize = 1
            settings.minimumLogicalFontSize = 1
            val baseUrl = "https://twitter.com"
            // Same one-shot deferred load as in the Instagram factory.
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v?.removeOnLayoutChangeListener(this)
                        this@apply.loadDataWithBaseURL(
                            baseUrl,
                            content,
                            "text/html",
                            "utf-8",
                            null
                        )
                    }
                })
            } else {
                this@apply.loadDataWithBaseURL(
                    baseUrl,
                    content,
                    "text/html",
                    "utf-8",
                    null
                )
            }
        }
        return FrameLayout(context).apply {
            foregroundGravity = Gravity.CENTER_VERTICAL
            addView(pBar)
            addView(webView)
        }
    }

    /**
     * General article embed. With loadUrl true, htmlContent is used as a URL and loaded as is;
     * otherwise it is loaded as HTML against baseUrl, first passed through handleIframe and the
     * width and height rewrites when processRawBodyInPunchline is set. interceptUrl chooses
     * whether link taps leave the WebView, setUserAgent whether the fixed user-agent string is
     * applied, and adjustForSwipe is called only for poll content.
     */
    @Suppress("UNUSED_VARIABLE")
    fun createCustomWebView(
        context: Context,
        htmlContent: String,
        baseUrl: String?,
        loadUrl: Boolean,
        interceptUrl: Boolean,
        setUserAgent: Boolean,
        processRawBodyInPunchline: Boolean,
        adjustForSwipe: ((isSwiping: Boolean) -> Unit)?,
    ): FrameLayout =
        @Suppress("UNUSED_ANONYMOUS_PARAMETER")
        run {
            var contents = htmlContent
            if (!loadUrl && processRawBodyInPunchline) {
                val handleIframeContent = CustomWebContentHelper
                    .handleIframe(body = htmlContent)
                // Example: an iframe with width="560" height="315" gets width=100% from the first
                // pass, is left alone by the second because of its lookahead, and gets height=""
                // from the third, ending as width=100% height="". The order of the passes matters
                // for that lookahead to protect the first pass's output.
                contents =
                    handleIframeContent?.run {
                        // make the iframe matches fully on width, not on original specified width
                        val resultPhase1 = this.replace(
                            widthRegexPattern1,
                            "width=100%"
                        )
                        val resultPhase2 =
                            resultPhase1.replace(widthRegexPattern2, "width=100%")
                        resultPhase2.replace(heightRegexPattern, "height=\"\"")
                    } ?: ""
            }
            val pBar = ProgressBar(context).apply {
                isIndeterminate = true
                layoutParams = (FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )).also { it.gravity = Gravity.CENTER }
            }
            val webView = WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                applyWebViewTheme(this)
                clearCache(true)
                isScrollContainer = true
                webChromeClient = WebChromeClient()
                // The client calls back on each page start and finish, and setCustomLoading shows
                // or hides pBar to match; the spinner is already visible before any load starts.
                webViewClient = createArticleWebViewClient(
                    onLoadStatusChanged = { isLoading: Boolean ->
                        setCustomLoading(
                            pBar = pBar,
                            isLoading = isLoading,
                        )
                    },
                    intercept = interceptUrl,
                )
                // Hardware layer while loading; the article client drops it to LAYER_TYPE_NONE
                // when a page finishes.
                setLayerType(
                    View.LAYER_TYPE_HARDWARE,
                    null
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    setupContentTheming()
                }
                settings.apply {
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    javaScriptEnabled = true
                    if (setUserAgent) {
                        userAgentString =
                            "Mozilla/5.0 (Linux; U; Android 2.0; en-us; Droid Build/ESD20) AppleWebKit/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17"
                    }
                    domStorageEnabled = true
                    loadsImagesAutomatically = true
                    defaultTextEncodingName = "UTF-8"
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    setSupportZoom(false)
                }
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                isHorizontalScrollBarEnabled = false
                isVerticalScrollBarEnabled = false
                // Serves any cached copy, even a stale one, before going to the network; the cache
                // is also cleared at construction above and again after each page finishes.
                settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                // This is a static switch, so it turns off remote debugging for every WebView in
                // the app, not just this one.
                WebView.setWebContentsDebuggingEnabled(false)
                // Only poll embeds get the touch listener: each touch event calls performClick and
                // tells adjustForSwipe whether it is a drag (ACTION_MOVE gives true, any other
                // action false). Returning false leaves the event to the WebView, so the WebView
                // still handles it.
                if (contents.contains("data-type=\"poll\"")) {
                    setOnTouchListener { view: View, event: MotionEvent ->
                        view.performClick()
                        adjustForSwipe?.apply {
                            invoke(
                                event.action == MotionEvent.ACTION_MOVE
                            )
                        }
                        false
                    }
                }
                isFocusable = true
                isFocusableInTouchMode = true
                Timber.d("et embeds").also { Timber.d(contents) }
                // In URL mode contents is still htmlContent, since the rewrites above run only
                // when loadUrl is false.
                if (loadUrl) {
                    this.loadUrl(contents)
                } else {
                    this.loadDataWithBaseURL(
                        baseUrl,
                        contents,
                        "text/html",
                        StandardCharsets.UTF_8.name(),
                        null
                    )
                }
            }
            // The FrameLayout is the value of run and so the function's result.
            FrameLayout(context).apply {
                foregroundGravity = Gravity.CENTER_VERTICAL
                addView(pBar)
                addView(webView)
            }
        }

    /**
     * Sets GONE rather than INVISIBLE when idle, so the hidden spinner takes no space; a null bar
     * is ignored.
     */
    private fun setCustomLoading(
        pBar: ProgressBar?,
        isLoading: Boolean,
    ) {
        if (isLoading) pBar?.visibility = View.VISIBLE
        else pBar?.visibility = View.GONE
    }


    /**
     * Lightweight player with no layout params, cache clearing, spinner or deferred load.
     * setFullscreen picks FullscreenVideoChromeClient, built from context.findActivity(), so
     * fullscreen video can cover the activity layout; otherwise a plain WebChromeClient is used.
     * loadData gives no base URL, so relative URLs in the content do not resolve against a site.
     */
    fun createWebViewForYoutubeEmbed(
        context: Context,
        youtubeEmbedContent: String,
        setFullscreen: Boolean
    ): FrameLayout {
        val webView = WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            webChromeClient = if (setFullscreen) FullscreenVideoChromeClient(
                activity = context.findActivity()
            ) else WebChromeClient()
            webViewClient = createYoutubeWebViewClient()
            loadData(youtubeEmbedContent, "text/html", "utf-8")
        }
        return FrameLayout(context).apply {
            foregroundGravity = Gravity.CENTER_VERTICAL
            addView(webView)
        }
    }

    /**
     * Like the Instagram factory minus the spinner, theme call and deferred load: the content
     * loads at once under a tiktok.com base URL, with wide viewport and zoom turned off, and every
     * link tap goes to the TikTok client.
     */
    fun createWebViewForTikTokEmbed(
        context: Context,
        tiktokEmbedContent: String,
    ): FrameLayout {
        val webView = WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            clearCache(true)
            isScrollContainer = true
            webChromeClient = WebChromeClient()
            webViewClient = createTiktokWebViewClient()
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setupContentTheming()
            }
            settings.apply {
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                javaScriptEnabled = true
                userAgentString =
                    "Mozilla/5.0 (Linux; U; Android 2.0; en-us; Droid Build/ESD20) AppleWebKit/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17"
                domStorageEnabled = true
                loadsImagesAutomatically = true
                defaultTextEncodingName = "UTF-8"
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                useWideViewPort = false
                setSupportZoom(false)
            }
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            tiktokEmbedContent.also { Timber.d("tiktok contents").also { _ -> Timber.d(it) } }
            this@apply.loadDataWithBaseURL(
                "https://www.tiktok.com",
                tiktokEmbedContent,
                "text/html",
                "utf-8",
                null
            )
        }
        return FrameLayout(context).apply {
            foregroundGravity = Gravity.CENTER_VERTICAL
            addView(webView)
        }
    }

    /**
     * An internal function to inject customized [WebViewClient] implementation
     *
     * Tiktok web view, override url loading
     */
    private fun createTiktokWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
            }

            /**
             * Returning true for every request keeps the WebView on the embed; the URL goes to
             * WebViewHelper.openUrlInAppOrBrowser when both the URL and a context are present, and
             * is dropped otherwise.
             */
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                request?.url?.also { url ->
                    view?.context?.also { context ->
                        WebViewHelper.openUrlInAppOrBrowser(context, url)
                    }
                }
                return true
            }
        }
    }

    /**
     * An internal function to inject customized [WebViewClient] implementation
     *
     * [intercept]: if true, override url loading.
     */
    private fun createArticleWebViewClient(
        onLoadStatusChanged: (isLoading: Boolean) -> Unit,
        intercept: Boolean,
    ): WebViewClient =
        object : WebViewClient() {
            var isPageLoading: Boolean = false

            @JavascriptInterface
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                isPageLoading = true
                // Drives the spinner through the factory's callback.
                onLoadStatusChanged.invoke(true)
            }

            @JavascriptInterface
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                isPageLoading = false
                onLoadStatusChanged.invoke(false)
                // After each finished page the cache is cleared again and the hardware layer set
                // at creation is dropped.
                view.clearCache(true)
                view.setLayerType(
                    View.LAYER_TYPE_NONE,
                    null
                )
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // With intercept true, every navigation is handed to WebViewHelper and the true
                // result stops the WebView loading it; with false, the WebView follows the link
                // itself. While intercepting, view must be non-null, or the !! throws
                // NullPointerException.
                if (intercept) {
                    request?.url?.also {
                        view!!.context.apply {
                            WebViewHelper.openUrlInAppOrBrowser(this, it)
                        }
                    }
                }
                return intercept
            }
        }

    /**
     * Create Facebook web view
     *
     * @param facebookWebViewWidth   Facebook web view width in dp
     */
    fun createFacebookWebView(
        context: Context,
        facebookWebViewWidth: Int,
        htmlContent: String,
        baseUrl: String?,
        loadUrl: Boolean,
        setUserAgent: Boolean = false,
        processRawBodyInPunchline: Boolean = false,
    ): FrameLayout {
        // Same preparation as createCustomWebView except that the height pass is skipped, so
        // original heights are kept. The return inside this inline run returns from
        // createFacebookWebView itself.
        @Suppress("UNUSED_VARIABLE")
        run {
            var contents = htmlContent
            if (!loadUrl && processRawBodyInPunchline) {
                val handleIframeContent = CustomWebContentHelper
                    .handleIframe(body = htmlContent)
                contents =
                    handleIframeContent?.run {
                        // make the iframe matches fully on width, not on original specified width
                        val resultPhase1 = this.replace(
                            widthRegexPattern1,
                            "width=100%"
                        )
                        resultPhase1.replace(widthRegexPattern2, "width=100%")
                    } ?: ""
            }
            val pBar = ProgressBar(context).apply {
                isIndeterminate = true
                layoutParams = (FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ))
                    .also { it.gravity = Gravity.CENTER }
            }
            val webView = WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                clearCache(true)
                isScrollContainer = true
                // Always uses the fullscreen client, with the Activity from
                // context.findActivity().
                webChromeClient =
                    FullscreenVideoChromeClient(activity = context.findActivity())
                // facebookWebViewWidth reaches the client as the content's original width in dp,
                // and the client uses it after each load to scale the page down to the screen.
                webViewClient = createFacebookWebViewClient(
                    contentOriginWidth = facebookWebViewWidth,
                    onLoadStatusChanged = { isLoading: Boolean ->
                        setFacebookLoading(
                            pBar = pBar,
                            isLoading = isLoading,
                        )
                    },
                )
                setLayerType(
                    View.LAYER_TYPE_HARDWARE,
                    null
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    setupContentTheming()
                }
                settings.apply {
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    javaScriptEnabled = true
                    if (setUserAgent) {
                        userAgentString =
                            "Mozilla/5.0 (Linux; U; Android 2.0; en-us; Droid Build/ESD20) AppleWebKit/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17"
                    }
                    domStorageEnabled = true
                    loadsImagesAutomatically = true
                    defaultTextEncodingName = "UTF-8"
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    setSupportZoom(false)
                }
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                isHorizontalScrollBarEnabled = false
                isVerticalScrollBarEnabled = false
                settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                WebView.setWebContentsDebuggingEnabled(false)
                isFocusable = true
                isFocusableInTouchMode = true
                Timber.d("facebook content:")
                Timber.d(contents)
                if (loadUrl) {
                    this.loadUrl(contents)
                } else {
                    this.loadDataWithBaseURL(
                        baseUrl,
                        contents,
                        "text/html",
                        StandardCharsets.UTF_8.name(),
                        null
                    )
                }
            }
            return FrameLayout(context)
                .apply {
                    foregroundGravity = Gravity.CENTER_VERTICAL
                    addView(pBar)
                    addView(webView)
                }
        }
    }

    private fun setFacebookLoading(
        pBar: ProgressBar?,
        isLoading: Boolean,
    ) {
        if (isLoading) pBar?.visibility = View.VISIBLE
        else pBar?.visibility = View.GONE
    }

    private fun createFacebookWebViewClient(
        contentOriginWidth: Int,
        onLoadStatusChanged: (isLoading: Boolean) -> Unit,
    ): WebViewClient =
        object : WebViewClient() {
            var isPageLoading: Boolean = false

            @JavascriptInterface
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                isPageLoading = true
                onLoadStatusChanged.invoke(true)
            }

            @JavascriptInterface
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                isPageLoading = false
                onLoadStatusChanged.invoke(false)
                view.clearCache(true)
                view.setLayerType(
                    View.LAYER_TYPE_NONE,
                    null
                )
                // Example: a 1080 px wide screen at density 2.625 is 411 dp; with content 500 dp
                // wide, 411 / 500 * 100 = 82.2, so setInitialScale(82) shows the page at 82%.
                // Content no wider than the screen keeps its scale, and a width of 0 skips this
                // block.
                if (contentOriginWidth != 0) {
                    view.context
                        .run {
                            @Suppress("DEPRECATION")
                            (this.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                                .run {
                                    defaultDisplay.run {
                                        @Suppress("DEPRECATION")
                                        val displayMetrics = DisplayMetrics().also {
                                            getMetrics(it)
                                        }
                                        // Reuses widthPixels to hold the width in dp; the metrics
                                        // object is local, so nothing else sees the change.
                                        displayMetrics.widthPixels =
                                            (displayMetrics.widthPixels / displayMetrics.density).toInt()
                                        Timber.d("facebook original width: $contentOriginWidth")
                                            .also {
                                                Timber.d("facebook display width: ${displayMetrics.widthPixels}")
                                            }
                                        if (displayMetrics.widthPixels < contentOriginWidth) {
                                            ((displayMetrics.widthPixels.toDouble() / contentOriginWidth) * 100)
                                                .also {
                                                    Timber.d("facebook content scale: $it")
                                                    view.setInitialScale(
                                                        it.toInt()
                                                    )
                                                }
                                        }
                                    }
                                }
                        }
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returns true for every request, so links in the Facebook embed neither navigate
                // the WebView nor open anywhere else.
                return true
            }
        }

    private fun createYoutubeWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Every navigation becomes an ACTION_VIEW Intent for the request URL, limited to
                // the package from browserIntentPackageName(); FLAG_ACTIVITY_NEW_TASK is needed
                // when starting an activity from a non-Activity context. Returning true keeps the
                // embed page in place.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = request?.url
                    `package` = view?.context?.run {
                        browserIntentPackageName()
                    }
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                view?.context?.startActivity(intent)
                return true
            }
        }
    }

    /**
     * Shows a WebView's fullscreen video by adding it at full size to the root of the activity's
     * layout and removes it on hide; fullScreenVideoView holds the view currently shown, with null
     * meaning none.
     */
    class FullscreenVideoChromeClient(private val activity: Activity) : WebChromeClient() {
        /**
         * Looked up once at construction as the first child of android.R.id.content; if that child
         * is missing or is not a ViewGroup, construction throws.
         */
        private val viewGroup: ViewGroup =
            (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(
                0
            ) as ViewGroup
        private var fullScreenVideoView: View? = null

        override fun onShowCustomView(
            customVideoView: View?,
            customViewCallback: CustomViewCallback?
        ) {
            // A show request while a video is already shown hides the current one and returns, so
            // the new view is not displayed.
            if (fullScreenVideoView != null) {
                onHideCustomView()
                return
            }
            fullScreenVideoView = customVideoView
            val flp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            viewGroup.addView(
                customVideoView,
                flp
            )
        }

        override fun onHideCustomView() {
            viewGroup.removeView(fullScreenVideoView)
            // Clearing the reference lets the next onShowCustomView show a new view.
            fullScreenVideoView = null
        }
    }
}
