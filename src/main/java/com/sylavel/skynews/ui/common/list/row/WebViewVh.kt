/*
 * Shows web content in a list row: every bind themes and configures the WebView, installs a fresh
 * WebViewClient and loads either a URL or an HTML string. The client shows a progress bar while a
 * page loads and runs token and analytics scripts as a page starts. On finish it clears the cache
 * and zooms the page to the view's width. After the first page finishes, links the page opens go
 * to an outside app when one can handle them. A touch on a non-banner row reports the embed once
 * per bind.
 */
package com.sylavel.skynews.ui.common.list.row

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.sylavel.api.content.model.ContentType
import com.sylavel.au.newsauthapi.auth.api.AuthAPI
import com.sylavel.designsystem.core.utils.WebViewUtils
import com.sylavel.skynews.R
import com.sylavel.skynews.databinding.RowWebItemBinding
import com.sylavel.skynews.extentions.gone
import com.sylavel.skynews.extentions.inflator
import com.sylavel.skynews.extentions.show
import com.sylavel.skynews.model.config.Widget
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.sylavel.skynews.util.WebViewJSHelper
import java.nio.charset.StandardCharsets

class WebViewVh (
    parent: ViewGroup,
    private val onEmbeddedLoginClicked: (() -> Unit)? = null,
    private val onEmbeddedRegisterClicked: (() -> Unit)? = null,
    private val onEmbeddedAssetClicked: ((id: String?, type: ContentType) -> Unit)? = null,
    private val onWebViewBannerClicked: ((clickUrl: String?, openIn: Widget.OpenIn) -> Unit)? = null
) : BaseVh(inflateAndConfigure(parent)) {

    /**
     * Reset on every bind, so that each bound item reports only its first touch; it is shared with
     * the touch listener set in onBind.
     */
    private var hasRecordedClick = false

    override fun onBind(position: Int, data: BaseVhData) {
        data as WebViewVhData
        super.onBind(position, data)
        hasRecordedClick = false
        (viewBinding as RowWebItemBinding).webView.apply {
            WebViewUtils.applyWebViewTheme(this)
            configure(this)
            // A new client on every bind starts its isLoadingFinished flag at false for the new
            // content.
            webViewClient = getWebViewClient(data)
            // For a banner, the URL to load is baseUrl, and a null baseUrl loads nothing; for
            // other rows with isUrl set, webContent itself is the URL. HTML content is loaded with
            // baseUrl as the origin for its relative links.
            if (data.isBanner) {
                if (data.isUrl) {
                    data.baseUrl?.also {
                        this.loadUrl(it)
                    }
                } else {
                    this.loadDataWithBaseURL(
                        data.baseUrl,
                        data.webContent,
                        "text/html",
                        StandardCharsets.UTF_8.name(),
                        null
                    )
                }
            }else{
                if (data.isUrl) {
                    this.loadUrl(data.webContent)
                } else {
                    this.loadDataWithBaseURL(
                        data.baseUrl,
                        data.webContent,
                        "text/html",
                        StandardCharsets.UTF_8.name(),
                        null
                    )
                }
            }





            // Only ACTION_DOWN counts, and only the first one per bind on a non-banner row, so a
            // whole scroll gesture reports one asset click with the story id and IFRRAME.
            setOnTouchListener { v, event ->
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    if (!hasRecordedClick && !data.isBanner) {
                        onEmbeddedAssetClicked?.invoke(data.newsStory?.id, ContentType.IFRRAME)
                        hasRecordedClick = true
                    }
                }

                // let the chain of touch events on the webview carry on
                false
            }

            // Clearing the listener when there is no click URL stops a recycled row from firing
            // the previous item's banner callback.
            if (data.clickUrl != null) {
                setOnClickListener {
                    onWebViewBannerClicked?.invoke(data.clickUrl, data.openIn)
                }
            } else {
                setOnClickListener(null)
            }
        }
    }

    private fun getWebViewClient(data: WebViewVhData) = object : WebViewClient() {

        // Stays false until the first page finishes, so redirects during the initial load stay
        // inside the WebView rather than opening an outside app.
        private var isLoadingFinished = false

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            (viewBinding as RowWebItemBinding).progressBar.show()

            // The sign-in token goes only to a page of the story's own site that the row loads by
            // its URL, not to an embed's HTML, a banner elsewhere or a page that a redirect leads to.
            val siteHost = data.newsStory?.link?.let { Uri.parse(it).host }
            if (data.isUrl && siteHost != null && url?.let { Uri.parse(it).host } == siteHost) {
                WebViewJSHelper.runSetJwtJS(view, AuthAPI.getInstance(view.context).idToken)
            }
            // Runs on every page start, including later navigations; a story with no primary
            // section sends an empty route.
            WebViewJSHelper.runEmbedAnalyticsJS(view,
                view.resources.getString(R.string.analytics_page_name_prefix),
                data.newsStory?.primarySection?.route ?: "", data.newsStory)
        }

        @RequiresApi(Build.VERSION_CODES.HONEYCOMB_MR1)
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            isLoadingFinished = true
            (viewBinding as RowWebItemBinding).progressBar.gone()
            // clearCache(true) also deletes disk-cached files, and the WebView cache belongs to
            // the whole application, not just this view.
            view.clearCache(true)

            val wm = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)
            // The script sets the page zoom to the view width in dp divided by the page's scroll
            // width: a 1080-pixel view at density 3.0 gives 360, so a 720-pixel-wide page is
            // zoomed to 0.5.
            view.loadUrl("javascript:var scale = "
                + view.width / displayMetrics.density
                + " / document.body.scrollWidth; document.body.style.zoom = scale;")

        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Returning false lets the WebView load the request itself; true means an outside
            // activity has taken it.
            return if (isLoadingFinished) {
                handleUrlLoading(view, request.url)
            } else false
        }

        @SuppressWarnings("deprecation")
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            return if (isLoadingFinished) {
                val uri: Uri = Uri.parse(url)
                handleUrlLoading(view, uri)
            } else super.shouldOverrideUrlLoading(view, url)
        }

        private fun handleUrlLoading(
            view: WebView,
            uri: Uri
        ): Boolean {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            var canBeHandled = false
            val packageManager: PackageManager? = view.context?.packageManager
            if (packageManager != null) {
                val list =
                    packageManager.queryIntentActivities(intent, 0)
                // With no matching activity the method returns false, and the WebView loads the
                // link itself.
                if (list.size > 0) {
                    view.context.startActivity(intent)
                    canBeHandled = true
                }
            }
            return canBeHandled
        }
    }

    companion object {

        private fun inflateAndConfigure(parent: ViewGroup): RowWebItemBinding {
            return RowWebItemBinding.inflate(parent.inflator, parent, false)
                .also { binding -> binding.webView.apply { configure(this) } }
        }
    }
}
