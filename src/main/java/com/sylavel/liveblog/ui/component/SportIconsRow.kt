/*
 * Lays out sport icon entries as bordered chips in a FlowRow that wraps onto new lines when the
 * width runs out, with 8dp between chips and between lines. Each chip can show a remote icon and a
 * bold title, and each part is drawn only when its field is not null or blank. When both are
 * present, the title is shifted past the icon by the chip's height. Icon loads go through
 * LiveBlogAsyncImageLoader, and one request listener reports each load's outcome through Timber.
 */
package com.sylavel.liveblog.ui.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Size

import com.google.accompanist.flowlayout.FlowRow
import com.sylavel.liveblog.R
import com.sylavel.liveblog.ui.design.LocalLiveBlogDesignToken
import com.sylavel.liveblog.ui.design.LocalLiveBlogFontSize
import com.sylavel.liveblog.ui.uimodels.SportIconMetadata

import timber.log.Timber

/**
 * An empty list still gives an empty FlowRow that keeps its 32dp top padding. An entry whose URL
 * and title are both blank still draws an empty bordered box, 40dp high and 24dp wide from its
 * padding.
 */
@Composable
fun SportIconsRow(
    sportIconList: List<SportIconMetadata>,
) {
    // This single listener is shared by every icon in the row, so each log line names the image by
    // its request data.
    val listener = object : ImageRequest.Listener {
        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
            super.onSuccess(request, result)
            Timber.e("download image: ${request.data} success with: ${result.dataSource.name}")
        }

        override fun onError(request: ImageRequest, result: ErrorResult) {
            super.onError(request, result)
            // The throwable's message can be null, and then the log text shows "null".
            Timber.e("download image: ${request.data} failed with error: ${result.throwable.message}")
        }
    }
    rememberCoroutineScope()
    // The test tag lets UI tests find the row.
    FlowRow(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(top = 32.dp)
        .testTag(tag = "sport_icon_row"),
        mainAxisSpacing = 8.dp,
        crossAxisSpacing = 8.dp) {

        for (iconMetaData in sportIconList) {
            // boxSize serves both as the chip height and as the title's start offset. The 34dp
            // image centred in it leaves 3dp above and below.
            val boxSize = 40.dp
            val imageSize = 34.dp
            val fontSize = LocalLiveBlogFontSize.current.kickerFontSize
            val iconShape = RoundedCornerShape(2.dp)
            // Both gradient stops are the same colour, so the border looks solid. The padding
            // comes after the border, so the 12dp on each side sits inside it.
            Box(
                modifier = Modifier
                    .height(boxSize)
                    .wrapContentWidth()
                    .border(
                        width = 1.dp,
                        brush = Brush.horizontalGradient(listOf(
                            LocalLiveBlogDesignToken.current.timeLineVerticalLineColor,
                            LocalLiveBlogDesignToken.current.timeLineVerticalLineColor
                        )),
                        shape = iconShape
                    )
                    .padding(start = 12.dp, end = 12.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                if (!iconMetaData.iconUrl.isNullOrBlank()) {
                    // The decode size converts the 34dp size to pixels for the screen density.
                    val imageSizePx = with(LocalDensity.current) { imageSize.roundToPx() }
                    // Inside this branch the URL is already known to be non-blank, so orEmpty
                    // below never substitutes an empty string.
                    LiveBlogAsyncImageLoader(
                        modifier = Modifier
                            .size(imageSize)
                            .align(Alignment.CenterStart),
                        imageUrl = iconMetaData.iconUrl.orEmpty(),
                        contentScale = ContentScale.FillWidth,
                        contentDescription = stringResource(id = R.string.sport_icon_description),
                        imageSize = Size(
                            width = imageSizePx,
                            height = imageSizePx
                        ),
                        imageRequestListener = listener
                    )
                }
                if (!iconMetaData.iconTitle.isNullOrBlank()) {
                    // The box wraps its content, so its width comes from the wider child. For
                    // example, 60dp of text plus the 40dp offset gives a 100dp content width, or
                    // 124dp with the side padding. That leaves 6dp between the 34dp icon and the
                    // text.
                    Text(
                        text = iconMetaData.iconTitle,
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .align(Alignment.Center)
                            .padding(start = if (!iconMetaData.iconUrl.isNullOrBlank()) boxSize else 0.dp),
                        color = LocalLiveBlogDesignToken.current.textColorSecondary,
                        fontSize = fontSize,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.Bold,
                        fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
                        textAlign = TextAlign.Center,
                    )

                }
            }
        }
    }
}
