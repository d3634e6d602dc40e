/*
 * Renders one live-coverage video entry as a tappable card: an optional bold title, then a black
 * box that stacks the asynchronously loaded thumbnail, a bottom gradient holding duration and
 * caption, and a centred play icon. The thumbnail's width depends on the device and the aspect
 * ratio text. On tablets a "9:16" video is narrowed to half the screen height in landscape or half
 * the screen width in portrait. In every other case it fills the available width. Tapping the card
 * passes its fields to the optional callback, with nulls turned into empty strings.
 */
package com.sylavel.liveblog.ui.component

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.sylavel.liveblog.R
import com.sylavel.liveblog.isTablet
import com.sylavel.liveblog.ui.design.LocalLiveBlogDesignToken
import com.sylavel.liveblog.ui.design.blackColor
import com.sylavel.liveblog.ui.design.textColorPrimary
import com.sylavel.liveblog.ui.design.whiteColor
import com.sylavel.liveblog.util.getDefaultHorizontalPadding
import com.sylavel.liveblog.util.verticalPadding

/**
 * Only aspectRatio matching "9:16" ignoring case changes the layout. If onVideoViewClicked is
 * null, a tap reaches no handler.
 */
@Composable
fun LiveCoverageVideoRow(
    originId: String,
    origin: String?,
    duration: String?,
    caption: String?,
    title: String?,
    aspectRatio: String?,
    videoThumbnailUrl: String?,
    onVideoViewClicked: ((String, String, String, String, String, String) -> Unit)? = null
) {

    // This modifier sizes only the thumbnail image, not the column. For example, a portrait tablet
    // with screenWidthDp 800 gives a 400.dp wide image for a 9:16 video.
    val modifier = if (com.sylavel.liveblog.isTablet()) {
        val width = if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (LocalConfiguration.current.screenHeightDp / 2).dp
        } else {
            (LocalConfiguration.current.screenWidthDp / 2).dp
        }
        // Only exact "9:16" text selects the fixed width. Values such as "16:9", blank text or
        // null fall through to fillMaxWidth.
        aspectRatio?.takeIf { it.isNotBlank() && it.equals("9:16", ignoreCase = true) }
            ?.let { Modifier.width(width).wrapContentHeight() }
            ?: Modifier.fillMaxWidth().wrapContentHeight()
    } else {
        Modifier.fillMaxWidth().wrapContentHeight()
    }

    // Padding comes before clickable, so the click area covers only the content inside the
    // padding.
    Column(
        modifier = Modifier
            .padding(
                horizontal = getDefaultHorizontalPadding(),
                vertical = verticalPadding()
            ).clickable {
                // The callback always receives six non-null strings, in the order originId,
                // origin, duration, caption, title, thumbnail URL.
                onVideoViewClicked?.invoke(
                    originId,
                    origin ?: "",
                    duration ?: "",
                    caption ?: "",
                    title ?: "",
                    videoThumbnailUrl ?: ""
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title renders nothing. An empty string still adds an empty Text.
        title?.let {
            Text(
                text = it,
                color = textColorPrimary(),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
                textAlign = TextAlign.Start,
            )
        }
        // The black background is what remains visible behind the overlays whenever the thumbnail
        // has not loaded successfully.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .background(Color.Black),
            contentAlignment = Alignment.TopStart,
        ) {
            // Size.ORIGINAL asks Coil to load the image at its full source resolution instead of
            // scaling it to the layout size.
            val imagePainter =
                rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(videoThumbnailUrl)
                        .placeholder(R.drawable.ic_placeholder_temp)
                        .size(Size.ORIGINAL)
                        .build()
                )
            // Only the Success state draws the image. Loading, Error and Empty draw nothing here,
            // leaving the background, gradient and play icon.
            when (imagePainter.state) {
                is AsyncImagePainter.State.Success -> {
                    // FillWidth scales the image to the modifier's width and lets its height
                    // follow the source proportions.
                    Image(
                        painter = imagePainter,
                        contentDescription = "title image",
                        modifier = modifier.align(Alignment.Center),
                        contentScale = ContentScale.FillWidth
                    )
                }

                else -> {}
            }

            // The gradient runs from transparent to black over the lower half of the box, so the
            // white text below stays readable over bright thumbnails.
            Box(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(0.5f).align(Alignment.BottomCenter)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, blackColor))),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    modifier = Modifier.padding(16.dp).fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Duration sits above the caption with 8.dp between them. Either one is
                    // skipped when null.
                    duration?.let {
                        Text(
                            text = it,
                            modifier = Modifier.padding(bottom = 8.dp),
                            color = whiteColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
                            textAlign = TextAlign.Start,
                        )
                    }
                    // The caption is capped at two lines so it stays inside the gradient area.
                    caption?.let {
                        Text(
                            text = it,
                            color = whiteColor,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
                            textAlign = TextAlign.Start,
                            maxLines = 2,
                        )
                    }
                }
            }

            // The play icon is declared last, so it is drawn on top of the image and gradient. It
            // has no content description, so accessibility services skip it.
            Image(
                painter = painterResource(id = R.drawable.ic_play_sharp_filled),
                contentDescription = null,
                modifier = Modifier.width(48.dp).height(48.dp).align(Alignment.Center),
            )
        }
    }
}
