/*
 * Renders an article byline block: an optional round author avatar beside a column of up to three
 * selectable text lines, followed by a full-width gray divider. Each element appears only when its
 * string is non-blank. Fonts, colors and sizes come from the LiveBlog design-token and font-size
 * composition locals, except the author color, which the caller passes in. Coil loads the avatar
 * asynchronously, and it appears only after the load succeeds.
 */
package com.sylavel.liveblog.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.sylavel.liveblog.R
import com.sylavel.liveblog.ui.design.LocalLiveBlogDesignToken
import com.sylavel.liveblog.ui.design.LocalLiveBlogFontSize

/**
 * Null and blank strings are treated alike and simply leave out their element, so passing all
 * nulls leaves just the padded divider. The caller's modifier is reused on the outer column, the
 * avatar box, the image and every text line, so any size or padding set in it applies at each of
 * those levels.
 */
@Composable
fun BylineWithFullDetailRow(
    modifier: Modifier = Modifier,
    authorAvatarUrl: String?,
    authorByline: String?,
    articleDate: String?,
    readingTime: String?,
    originalSource: String?,
    bylineColor: Color
) {
    // The fixed 24 dp side and 15 dp vertical padding is chained after the caller's modifier, so
    // it adds to any padding the caller already set.
    Column(
        modifier = modifier
            .padding(start = 24.dp, top = 15.dp, end = 24.dp, bottom = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The avatar slot: with a blank URL, or while the image is loading or has failed,
            // nothing is composed inside it and the text column starts at the row's leading edge.
            Box(
                modifier = modifier,
                contentAlignment = Alignment.TopStart
            ) {
                if (!authorAvatarUrl.isNullOrBlank()) {
                    // Size.ORIGINAL makes Coil load the image at its source dimensions rather than
                    // the 64 dp display size. The painter is remembered, so recomposition keeps
                    // the same request state instead of restarting the load.
                    val painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(authorAvatarUrl)
                            .placeholder(R.drawable.ic_placeholder_temp)
                            .size(Size.ORIGINAL)
                            .build()
                    )

                    // The avatar is only shown once it has loaded successfully
                    if (painter.state is AsyncImagePainter.State.Success) {
                        // The 16 dp end padding separates the avatar from the text and exists only
                        // while the avatar is shown.
                        Row(
                            modifier = Modifier.padding(end = 16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Crop scaling with the circle clip fills the 64 dp square and trims
                            // the overflow, so non-square avatars still render as full circles.
                            Image(
                                painter = painter,
                                contentDescription = "",
                                modifier = modifier
                                    .size(64.dp)
                                    .clip(CircleShape),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }
            }

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The author line uses the bold primary font and the caller's bylineColor.
                if (!authorByline.isNullOrBlank()) {
                    SelectionContainer {
                        ScalableText(
                            content = authorByline,
                            modifier = modifier,
                            typeFace = ResourcesCompat.getFont(
                                LocalContext.current,
                                LocalLiveBlogDesignToken.current.fontPrimaryBold
                            ),
                            textColor = bylineColor,
                            textSize = LocalLiveBlogFontSize.current.bylineFontSize.value,
                            lineHeight = 20f
                        )
                    }
                }

                // Only articleDate decides whether this line appears; a non-blank readingTime is put
                // before it, joined by two spaces and a bullet, e.g. "5 min read  • 3 hours ago".
                if (!articleDate.isNullOrBlank()) {
                    // Reading time and date share a single selectable text, so they wrap and can
                    // be selected together.
                    SelectionContainer {
                        ScalableText(
                            content = if (readingTime.isNullOrBlank()) articleDate else "$readingTime  • $articleDate",
                            modifier = modifier,
                            typeFace = ResourcesCompat.getFont(
                                LocalContext.current,
                                LocalLiveBlogDesignToken.current.fontPrimaryNormal
                            ),
                            textColor = LocalLiveBlogDesignToken.current.bylineReadingTimeTextColor,
                            textSize = LocalLiveBlogFontSize.current.dateUpdateFontSize.value,
                            lineHeight = 20f
                        )
                    }
                }

                // The source line is bold like the author line but takes its color and size from
                // the design tokens.
                if (!originalSource.isNullOrBlank()) {
                    SelectionContainer {
                        ScalableText(
                            content = originalSource,
                            modifier = modifier,
                            typeFace = ResourcesCompat.getFont(
                                LocalContext.current,
                                LocalLiveBlogDesignToken.current.fontPrimaryBold
                            ),
                            textColor = LocalLiveBlogDesignToken.current.bylineSourceTextColor,
                            textSize = LocalLiveBlogFontSize.current.originalSourceFontSize.value,
                            lineHeight = 20f
                        )
                    }
                }
            }
        }

        // The divider is always drawn, 16 dp below the byline row, and spans the column width
        // inside its 24 dp side padding.
        Divider(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(
                    color = Color.Gray
                )
        )
    }
}
