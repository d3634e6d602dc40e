/*
 * Builds embedded tweet views and caches them per item id. getTwitterWebViewContainer returns the
 * cached FrameLayout for an id, or turns the content into HTML through CustomHtmlContentHelper,
 * builds a container, stores it and reads it back. Each WebView waits until it is laid out before
 * loading, and its client redirects every link to the Twitter app or a generic view intent.
 * onCleared empties the cache.
 */
package com.sylavel.skynews.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.sylavel.designsystem.core.utils.WebViewUtils
import com.sylavel.skynews.ui.common.view.ScrollableWebView
import timber.log.Timber
import java.io.IOException

class ArticleTwitterWebViewManager(private val context: Context) {

    /**
     * Holds one container per itemId until clear removes it; the map is constructed with 10.
     */
    private val cacheWebViewMap = WebViewCacheMap(10)

    fun onCleared() {
        clear()
    }

    /**
     * Iterates a snapshot of the keys, so removing entries does not change the collection being
     * walked.
     */
    private fun clear() {
        val copyOfKeys = cacheWebViewMap.keys.toSet()
        synchronized(cacheWebViewMap) {
            copyOfKeys.forEach {
                Timber.d("ArticleTwitterWebViewModel disposal customwebview: $it")
                cacheWebViewMap.remove(it)
            }
        }
    }
    /**
     * Returns a FrameLayout holding an indeterminate spinner and the WebView. The spinner is added
     * first, so the WebView draws over it once content appears.
     */
    private fun createTwitterWebView(context: Context, html: String): FrameLayout {

        val progress = ProgressBar(context).apply {
            isIndeterminate = true
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        }

        val webView = ScrollableWebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Clears the WebView cache, so cached resources are not reused for this load.
            clearCache(true)
            isScrollContainer = true
            webChromeClient = WebChromeClient()
            webViewClient = createWebViewClient(context)
            // A hardware layer is used while loading; onPageFinished switches it back to
            // LAYER_TYPE_NONE.
            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            WebViewUtils.applyWebViewTheme(this)

            settings.apply {
                useWideViewPort = true
                loadWithOverviewMode = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                javaScriptEnabled = true
                domStorageEnabled = true
                loadsImagesAutomatically = true
                defaultTextEncodingName = "UTF-8"
                layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                useWideViewPort = true
            }

            scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false

            // Lowered to 1, so these settings set no larger floor on text size.
            settings.minimumFontSize = 1
            settings.minimumLogicalFontSize = 1

            // load html only after the view has been laid out
            if (isLaidOut && !isLayoutRequested) {
                // The base URL gives the HTML the twitter.com origin, so relative URLs and
                // same-origin requests in the embed resolve against it.
                loadDataWithBaseURL(
                    "https://twitter.com",
                    html,
                    "text/html",
                    "utf-8",
                    null
                )
            } else {
                // The listener removes itself on the first layout pass, so the HTML loads exactly
                // once.
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int,
                        bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        loadDataWithBaseURL(
                            "https://twitter.com",
                            html,
                            "text/html",
                            "utf-8",
                            null
                        )
                    }
                })
            }
        }

        // The outer container is built from the manager's constructor context, while its children
        // use the context passed to createTwitterWebView.
        val rootView = FrameLayout(this.context).apply {
            foregroundGravity = Gravity.CENTER_VERTICAL
            addView(progress)
            addView(webView)
        }

        return rootView
    }

    /**
     * On a cache miss it creates and stores a container, then re-reads it from the map rather than
     * returning the new view. The result is whatever the map holds, cast nullably.
     */
    fun getTwitterWebViewContainer(activity: Context, itemId: String, content: String): FrameLayout? {

        return (
                cacheWebViewMap[itemId] as FrameLayout?
                )
            ?: run {
                val html = CustomHtmlContentHelper.generateTwitterHtmlContent(
                    content
                )
                cacheWebViewMap.put(
                    itemId,
                    createTwitterWebView(activity, html)
                )
                cacheWebViewMap[itemId] as FrameLayout?

            }
    }

    private fun createWebViewClient(context: Context): WebViewClient {
        return object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                view?.setLayerType(View.LAYER_TYPE_NONE, null)
            }

            /**
             * A null request or URL does nothing. Otherwise the link is first sent to the Twitter
             * app package, and ActivityNotFoundException falls back to an unrestricted
             * ACTION_VIEW. Returning true keeps the WebView itself on the embedded page.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.url?.let { url ->
                    val intent = Intent(Intent.ACTION_VIEW, url).apply {
                        setPackage("com.twitter.android")
                    }
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // If the Twitter app is not installed, open the URL in the browser
                        context.startActivity(Intent(Intent.ACTION_VIEW, url))
                    } catch (e: IOException) {
                        context.startActivity(Intent(Intent.ACTION_VIEW, url))
                    }
                }
                return true // Intercept all links
            }
        }
    }
}
