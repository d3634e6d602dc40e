/*
 * Draws a tappable live-coverage image with an optional caption stacked underneath. The whole
 * column is one click target that reports the image link and caption to the caller. The image is
 * shown only after Coil reports a successful load. The caption is HTML that gets flattened to
 * plain text.
 */
package com.sylavel.liveblog.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.sylavel.liveblog.R
import com.sylavel.liveblog.ui.design.LocalLiveBlogDesignToken

@Composable
fun LiveCoverageImageRow(
    modifier: Modifier = Modifier,
    link: String?,
    description: String? = null,
    captionHorizontalPadding: Dp = 0.dp,
    onLiveCoverageImageClick: ((String, String) -> Unit)? = null,
    aspectRatio: Float? = 1f,
) {
    Column(
        modifier = modifier.clickable(
            onClick = {
                link?.let {
                    // Runs only when the link is non-null. A missing caption is passed as an empty
                    // string, so the callback always receives two non-null strings.
                    onLiveCoverageImageClick?.invoke(link, description ?: "")
                }
            },
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Size.ORIGINAL loads the image at its source pixel size rather than the layout size.
        // Changes to the painter's state recompose this block, so the success check below runs
        // again once loading finishes.
        val painter = rememberAsyncImagePainter(ImageRequest.Builder(LocalContext.current).data(link).placeholder(R.drawable.ic_placeholder_temp).size(Size.ORIGINAL).build())
        // While the image is loading or after it fails, no Image is composed, so only the spacer
        // and caption take up space.
        if (painter.state is AsyncImagePainter.State.Success) {
            Image(
                painter = painter,
                contentDescription = "title image",
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp))
                    .align(Alignment.Start)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentScale = ContentScale.FillWidth,
            )
        }
        // This gap is always added, even when neither the image nor the caption is drawn.
        Spacer(modifier = Modifier.height(8.dp))
        if (!(description.isNullOrEmpty())) {
            // Flags 0 parse the HTML in legacy mode, and toString drops all styling spans, so
            // "<b>Fire</b> crews" becomes "Fire crews".
            Text(
                text = HtmlCompat.fromHtml(
                    description,
                    0
                ).toString(),
                modifier = Modifier
                    .padding(horizontal = captionHorizontalPadding)
                    .fillMaxWidth(),
                lineHeight = 18.sp,
                style = TextStyle(
                    color = LocalLiveBlogDesignToken.current.textColorSecondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary
                )
            )
        }

    }
}
