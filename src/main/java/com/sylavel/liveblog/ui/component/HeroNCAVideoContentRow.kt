/*
 * Draws a tappable hero video card: a 16:9 thumbnail loaded through Coil, a rounded play badge
 * with an optional duration over the thumbnail's bottom-left corner, an optional caption of up to
 * two lines led by an icon-font glyph, and a gray divider. A tap anywhere on the card passes all
 * six video fields to the caller's callback, with each null turned into an empty string. Colors,
 * fonts and the thumbnail's top padding are read from composition locals.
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.sylavel.liveblog.R
import com.sylavel.liveblog.ui.design.LocalLiveBlogDesignToken
import com.sylavel.liveblog.ui.design.LocalLiveBlogScreenPadding

/**
 * Only videoId is required; every other field may be null and is handled where it is used.
 */
@Composable
internal fun HeroNCAVideoContentRow(
    caption: String? = null,
    videoDuration: String? = null,
    videoThumbnailUrl: String? = null,
    videoId: String,
    videoTitle: String? = null,
    origin: String? = null,
    onHeroVideoViewClicked: ((String, String, String, String, String, String) -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .clickable {
                // All six callback parameters are Strings, so the compiler cannot catch a
                // reordering; the receiver must expect id, origin, duration, caption, title, then
                // thumbnail URL. With a null callback the card still takes clicks but does
                // nothing.
                onHeroVideoViewClicked?.invoke(
                    videoId,
                    origin ?: "",
                    videoDuration ?: "",
                    caption ?: "",
                    videoTitle ?: "",
                    videoThumbnailUrl ?: ""
                )
            }
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The badge is stacked over the thumbnail. Until the thumbnail loads, and if it fails,
        // this Box holds only the badge, so the card is much shorter.
        Box {
            // Size.ORIGINAL asks Coil for the image at its own pixel size rather than the size of
            // the layout.
            val imagePainter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(data = videoThumbnailUrl)
                    .placeholder(R.drawable.ic_placeholder_temp)
                    .size(Size.ORIGINAL)
                    .build()
            )
            // The thumbnail is only shown once it has loaded successfully
            if (imagePainter.state is AsyncImagePainter.State.Success) {
                // aspectRatio fixes the height from the width, so a 360dp-wide card gives a
                // 202.5dp-tall image area; the top padding is then taken from inside that area.
                Image(
                    painter = imagePainter,
                    modifier = Modifier
                        .aspectRatio(16f / 9f)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = LocalLiveBlogScreenPadding.current.heroImageContentTopPadding),
                    contentDescription = "title image",
                    contentScale = ContentScale.FillWidth
                )
            }
            // clip comes before background so that the secondary color is drawn with the 20dp
            // rounded corners; align pins the badge 16dp in from the thumbnail's bottom-left
            // corner.
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(LocalLiveBlogDesignToken.current.colorSecondary)
                    .align(Alignment.BottomStart)
            ) {
                Row(
                    modifier = Modifier.padding(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_play_white),
                        contentDescription = null,
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(start = 6.dp, end = 6.dp)
                    )
                    // An empty string still passes this check and draws an empty label.
                    if (videoDuration != null) {
                        // The -5dp offset pulls the duration text back under the play icon's 6dp
                        // end padding, so the icon and text sit closer together.
                        Text(
                            text = videoDuration,
                            modifier = Modifier
                                .offset(x = (-5).dp)
                                .clip(
                                    RoundedCornerShape(
                                        topStart = 0.dp,
                                        topEnd = 10.dp,
                                        bottomEnd = 10.dp,
                                        bottomStart = 0.dp
                                    )
                                )
                                .padding(start = 6.dp, top = 2.dp, end = 6.dp, bottom = 4.dp),
                            color = LocalLiveBlogDesignToken.current.mediaPlayButtonTextColor,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
                            textAlign = TextAlign.Start
                        )
                    }
                }
            }
        }
        // The string resource is put in front of the caption, separated by a space, and the text
        // is drawn in the icon font so that the prefix shows as a video glyph; maxLine cuts the
        // caption off after two lines.
        if (caption != null) {
            TextViewWithUnicode(
                stringResource(R.string.video_icon_code) + " " + caption,
                modifier = Modifier.padding(horizontal = 26.dp, vertical = 8.dp),
                typeFace = ResourcesCompat.getFont(
                    LocalContext.current,
                    LocalLiveBlogDesignToken.current.fontIcomoon
                ),
                textColor = LocalLiveBlogDesignToken.current.textColorSecondary,
                textSize = 14f,
                lineHeight = 14f,
                lineSpacing = 0.75F,
                maxLine = 2
            )
        }
        // Padding comes before background, so the gray fill is inset 26dp on each side; on a
        // 360dp-wide screen it is 308dp wide.
        Divider(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 26.dp)
                .background(color = Color.Gray)
        )
    }
}
