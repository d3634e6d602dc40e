/*
 * Builds a view for showing Instagram embed HTML: a FrameLayout holding a centred spinner and a
 * configured web view. The web view takes its theme from applyWebViewTheme and, on Android 10 and
 * later, from setupContentTheming. Its client from createWebViewClient sends every link tap out of
 * the view. The HTML loads either at once or after the first layout pass, whichever the view's
 * state allows.
 */
package com.app.singlewebview.ui.util

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.app.singlewebview.ui.AdvancedWebView
import java.nio.charset.StandardCharsets

/**
 * Stateless factory, so it can be called from any screen that needs an embed.
 */
object CustomWebViewManager {
    private val widthRegexPattern1 = "width=\"[0-9]*\"".toRegex()
    private val widthRegexPattern2 = "width=[0-9]*".toRegex()
    private val heightRegexPattern = "\\sheight=[0-9]*".toRegex()
    private val dataWidthRegexPattern = "data-width=\"[0-9]*\"".toRegex()

    /**
     * Returns a new container on each call, so the caller owns it and must attach it to a parent.
     */
    fun createInstagramWebView(
        context: Context, content: String, userAgent: String?
    ): FrameLayout {
        val progressBar = ProgressBar(context).apply {
            isIndeterminate = true
            layoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
        }
        // The webView label lets the inner FrameLayout block add this web view via this@webView
        // rather than the frame itself.
        AdvancedWebView(context).apply webView@{
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            applyWebViewTheme(this)
            // Passing true also clears the disk cache, not just memory, before the embed loads.
            clearCache(true)
            isScrollContainer = true
            webChromeClient = WebChromeClient()
            webViewClient = createWebViewClient(context)
            // The hardware layer stays only until onPageFinished in createWebViewClient resets it
            // to none.
            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setupContentTheming()
            }
            settings.apply {
                useWideViewPort = true
                loadWithOverviewMode = true
                // Set MIXED Content Mode that allows passive HTTP content such as images, but no HTTP scripts.
                setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
                javaScriptEnabled = true

                // A null agent keeps the WebView's default user agent string.
                if (userAgent != null) {
                    userAgentString = userAgent
                }
                domStorageEnabled = true
                loadsImagesAutomatically = true
                defaultTextEncodingName = "UTF-8"
                layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                useWideViewPort = true
            }
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false

            settings.apply {
                // A floor of 1 lets text autosizing shrink fonts without a larger minimum
                // overriding it.
                minimumFontSize = 1
                minimumLogicalFontSize = 1
            }

            // Loads at once only when the view is already laid out with no layout pending;
            // otherwise it waits for the next layout change.
            if (isLaidOut && !isLayoutRequested) {
                loadHtml(
                    content, "https://instagram.com", null,
                    StandardCharsets.UTF_8.name()
                )
            } else {
                addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {

                        override fun onLayoutChange(
                            webView: View, _1: Int, _2: Int, _3: Int, _4: Int, _5: Int, _6: Int,
                            _7: Int, _8: Int
                        ) {
                            // Removing the listener first keeps later layout changes from loading
                            // the content again.
                            webView.removeOnLayoutChangeListener(this)
                            loadHtml(
                                content, "https://instagram.com", null,
                                StandardCharsets.UTF_8.name()
                            )
                        }
                    }
                )
            }

            // Returning from inside apply makes the frame, not the web view, the function's
            // result; the web view is added second, so it draws above the spinner.
            return FrameLayout(context).apply {
                foregroundGravity = Gravity.CENTER_VERTICAL
                addView(progressBar)
                addView(this@webView)
            }
        }
    }

}
