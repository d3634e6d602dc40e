/*
 * Renders one HTML paragraph as a platform TextView inside a Compose Box and routes taps on its
 * links either to an in-app article callback or to the system URI handler. The view is styled from
 * the design-token and font-size composition locals, and the same styling is applied again in the
 * AndroidView update block on each recomposition. Link handling lives in a custom
 * LinkMovementMethod that reads the URLSpan under a lifted finger, checks the URL's host and path,
 * and then either extracts an article id or opens the URL externally.
 */
package com.sylavel.liveblog.ui.component

import android.net.Uri
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import com.sylavel.liveblog.ui.design.LocalLiveBlogDesignToken
import com.sylavel.liveblog.ui.design.LocalLiveBlogFontSize
import com.sylavel.liveblog.ui.design.surfaceColor
import com.sylavel.liveblog.util.containsBoldTag
import com.sylavel.liveblog.util.getFormattedContentFromHTML
import com.sylavel.liveblog.util.matchMasterHeadArticleUrlPattern
import com.sylavel.liveblog.util.matchMasterHeadHostPattern

/**
 * The onArticleClicked callback receives the last path segment of a matching URL together with the
 * full URL. When it is null, a matching link is consumed and does nothing.
 */
@Composable
fun HtmlParagraphRow(
    rowText: String,
    modifier: Modifier = Modifier,
    fixedHorizontalPadding: Dp? = null,
    paddingBottom: Dp = 8.dp,
    horizontalPadding: Dp = 24.dp,
    onArticleClicked: ((capiId: String, url: String) -> Unit)? = null
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    // The whole paragraph gets the bold font whenever containsBoldTag reports true, not only the
    // tagged text.
    val typeface = if (rowText.containsBoldTag()) {
        ResourcesCompat.getFont(context, LocalLiveBlogDesignToken.current.fontPrimaryBold)
    } else {
        ResourcesCompat.getFont(context, LocalLiveBlogDesignToken.current.fontPrimaryNormal)
    }
    val fontSize = LocalLiveBlogFontSize.current.bodyFontSize.value
    val textColor = MaterialTheme.colorScheme.onPrimary.toArgb()
    val linkColor = LocalLiveBlogDesignToken.current.colorPrimary.toArgb()
    val paragraphView = ScaledTextSizeTextView(context).apply {
        this.typeface = typeface
        setTextColor(textColor)
        movementMethod = LinkMovementMethod()
        setLinkTextColor(linkColor)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        // Adds 10 pixels of extra spacing between lines and keeps the line-height multiplier at 1.
        setLineSpacing(10F, 1F)
        // This handler only reacts to ACTION_UP and never calls the superclass, so every touch is
        // reported as handled.
        movementMethod = object : LinkMovementMethod() {
            override fun onTouchEvent(
                widget: TextView,
                buffer: Spannable,
                event: MotionEvent
            ): Boolean {
                return try {
                    when (event.action) {
                        MotionEvent.ACTION_UP -> {
                            val x = event.x.toInt()
                            val y = event.y.toInt()
                            val layout = widget.layout
                            // Maps the touch point to a character offset. A tap past the end of a
                            // line resolves to the nearest offset on that line.
                            val line = layout.getLineForVertical(y)
                            val off = layout.getOffsetForHorizontal(line, x.toFloat())
                            // A zero-length range at the offset returns every URLSpan covering
                            // that character, and only the first one is used.
                            val link = buffer.getSpans(off, off, URLSpan::class.java)
                            if (link.isNotEmpty()) {
                                val url = link[0].url
                                if (!url.isNullOrBlank()) {
                                    Log.d("HtmlParagraph", "url: $url")
                                    val parsedUrl = Uri.parse(url)
                                    // click in app article url
                                    parsedUrl.host?.let { host ->
                                        if (host.matchMasterHeadHostPattern(widget.context) &&
                                            (
                                                parsedUrl.path?.matchMasterHeadArticleUrlPattern(
                                                    "news-story"
                                                ) == true ||
                                                    parsedUrl.path?.matchMasterHeadArticleUrlPattern(
                                                        "image-gallery"
                                                    ) == true ||
                                                    parsedUrl.path?.matchMasterHeadArticleUrlPattern(
                                                        "video"
                                                    ) == true ||
                                                    parsedUrl.path?.matchMasterHeadArticleUrlPattern(
                                                        "live-coverage"
                                                    ) == true
                                                )
                                        ) {
                                            // Takes the text after the last "/", for example
                                            // "/sport/news-story/abc123" gives "abc123". A path
                                            // ending in "/" yields an empty string rather than
                                            // null.
                                            val targetCapiId = parsedUrl.path?.split("/")?.lastOrNull()
                                            Log.d("HtmlParagraph", "match article pattern, direct to article page with capiId = $targetCapiId")
                                            if (targetCapiId != null) {
                                                onArticleClicked?.invoke(targetCapiId, url)
                                            }
                                            // This non-local return leaves onTouchEvent, so an
                                            // in-app link never reaches the external browser
                                            // below.
                                            return true
                                        }
                                    }
                                    // Any URL whose host fails the check, whose path matches none
                                    // of the four patterns, or that has no host is opened through
                                    // the Compose URI handler.
                                    Log.d("HtmlParagraph", "mismatch host and article pattern, open external browser with url = $url")
                                    uriHandler.openUri(url)
                                }
                            }
                            // Returns true even when no link was under the touch.
                            true
                        }

                        else -> true
                    }
                } catch (e: Exception) {
                    // Any exception thrown during hit testing or while opening the URI lands here,
                    // and the event is reported as unhandled.
                    e.printStackTrace()
                    false
                }
            }
        }
    }
    Box(
        modifier = modifier
            .background(color = surfaceColor())
            .padding(horizontal = horizontalPadding)
            .padding(bottom = paddingBottom),
        contentAlignment = Alignment.TopStart
    ) {
        // factory returns the prebuilt view only on first composition. After that, update
        // re-applies the typeface, the colours and the sp text size, and re-parses rowText through
        // getFormattedContentFromHTML.
        AndroidView(
            factory = {
                paragraphView
            },
            modifier = Modifier,
            update = { textView ->
                textView.typeface = typeface
                textView.setTextColor(textColor)
                textView.setLinkTextColor(linkColor)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
                textView.text = getFormattedContentFromHTML(rowText)
            }
        )
    }
}
