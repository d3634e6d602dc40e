/*
 * Draws a tappable hero video card. A thumbnail loaded from a URL fills the width at 16:9. Its
 * lower half is covered by a dark gradient that holds a pill-shaped badge (play icon plus optional
 * duration) and an optional caption. A tap anywhere on the card sends the video's fields to the
 * callback, with each null field replaced by an empty string.
 */
package com.sylavel.liveblog.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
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
import com.sylavel.liveblog.ui.design.LocalLiveBlogDesignToken
import com.sylavel.liveblog.ui.design.blackColor
import com.sylavel.liveblog.ui.design.whiteColor

/**
 * Only videoId is required. Every other field may be null, and the card omits or blanks what is
 * missing. The callback is optional too.
 */
@Composable
fun HeroCodeSportsVideoContentRow(
    caption: String? = null,
    videoDuration: String? = null,
    videoThumbnailUrl: String? = null,
    videoId: String,
    videoTitle: String? = null,
    origin: String? = null,
    onHeroVideoViewClicked: ((videoId: String, origin: String, audioDuration: String, caption: String, title: String, poster: String) -> Unit)? = null
) {
    // LocalContext is a CompositionLocal, so it has to be read here during composition. It cannot
    // be read inside the click lambda, and ImageRequest.Builder below needs it.
    val context = LocalContext.current
    Column(
        modifier = Modifier.clickable {
            // The safe call makes a tap do nothing when no callback is passed. Arguments go by
            // position, so videoDuration fills the slot named audioDuration and videoThumbnailUrl
            // fills poster. For example, a null origin arrives as "".
            onHeroVideoViewClicked?.invoke(
                videoId,
                origin ?: "",
                videoDuration ?: "",
                caption ?: "",
                videoTitle ?: "",
                videoThumbnailUrl ?: "",
            )
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Box draws its children in order, so the thumbnail sits underneath and the gradient
        // overlay is painted over it.
        Box {
            // Size.ORIGINAL asks Coil to decode the image at its source size instead of scaling it
            // to the layout bounds.
            var painterImage = rememberAsyncImagePainter(
                ImageRequest.Builder(context).data(videoThumbnailUrl)
                    .placeholder(R.drawable.ic_placeholder_temp)
                    .size(Size.ORIGINAL).build()
            )
            // The Image is composed only after the painter reports Success. Before that, or if
            // loading fails, no thumbnail is drawn.
            if (painterImage.state is AsyncImagePainter.State.Success) {
                // fillMaxWidth with a 16:9 aspect ratio sets the height to width × 9/16. For
                // example, a 360dp-wide card gets a 202.5dp-tall image. FillWidth then scales the
                // picture to that width.
                Image(
                    painter = painterImage,
                    contentDescription = "title image",
                    modifier = Modifier
                        .aspectRatio(16f / 9f)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentScale = ContentScale.FillWidth
                )
            }
            // The overlay is pinned to the bottom and takes half the Box's height. Its gradient
            // runs from transparent at the top to black at the bottom, which gives the white
            // caption a dark background.
            Box(
                modifier =
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .fillMaxHeight(0.5f)
                        .background(Brush.verticalGradient(listOf(Color.Transparent, blackColor)))
            ) {
                // The 16dp padding keeps the badge and caption off the card edges. Bottom
                // alignment keeps them in the darkest part of the gradient.
                Column(
                    modifier =
                        Modifier
                            .align(Alignment.BottomCenter)
                            .padding(16.dp)
                            .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // RoundedCornerShape(50) rounds each corner by 50 percent of the shorter side,
                    // which turns the badge into a capsule. Wrap sizing lets it grow only as wide
                    // as the icon plus the duration text.
                    Box(
                        modifier =
                            Modifier
                                .clip(RoundedCornerShape(50))
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .background(LocalLiveBlogDesignToken.current.genericButtonColor)
                    ) {
                        // The padding is 16dp on the sides and 8dp top and bottom, so the icon and
                        // text sit inside the capsule's rounded ends.
                        Row(
                            modifier =
                                Modifier.padding(
                                    start = 16.dp,
                                    top = 8.dp,
                                    end = 16.dp,
                                    bottom = 8.dp,
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_small_play_rounded_filled),
                                contentDescription = null,
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight()
                            )
                            // With a null duration only the play icon appears. An empty string
                            // still composes a Text, along with its 8dp start gap.
                            if (videoDuration != null) Text(
                                text = videoDuration,
                                modifier = Modifier.padding(start = 8.dp),
                                color = LocalLiveBlogDesignToken.current.mediaPlayButtonTextColor,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
                                textAlign = TextAlign.Start
                            )
                        }
                    }
                    // The caption is dropped when null. Otherwise it is limited to two lines, with
                    // a gap of 8dp below the badge.
                    if (caption != null) Text(
                        text = caption,
                        color = whiteColor,
                        modifier = Modifier.padding(top = 8.dp),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
                        textAlign = TextAlign.Start,
                        maxLines = 2
                    )
                }
            }
        }
    }
}
