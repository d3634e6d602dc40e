/*
 * Renders a tappable video teaser as a Compose column: an asynchronously loaded thumbnail with a
 * play icon and optional duration badge over its bottom-left corner, an optional caption led by an
 * icon-font glyph, and a gray divider. A tap anywhere on the column passes the video's fields to
 * the optional callback. The thumbnail is composed only after its Coil request succeeds, so until
 * then the box holds just the overlay row. Colours, fonts and the thumbnail's top padding come
 * from the design-token and screen-padding composition locals.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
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
 * HeroONRVideoContentRow Component
 */
@Composable
@Suppress("LongParameterList")
fun HeroONRVideoContentRow(
    caption: String? = null,
    videoDuration: String? = null,
    videoThumbnailUrl: String? = null,
    videoId: String,
    videoTitle: String? = null,
    origin: String? = null,
    onHeroVideoViewClicked: ((String, String,String,String,String, String) -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .clickable {
                // The arguments go in the order id, origin, duration, caption, title, thumbnail
                // URL. All six are Strings, so a caller that expects another order still compiles.
                // orEmpty turns each null into "". When no callback is given, the column still
                // takes clicks but does nothing.
                onHeroVideoViewClicked?.invoke(
                    videoId,
                    origin.orEmpty(),
                    videoDuration.orEmpty(),
                    caption.orEmpty(),
                    videoTitle.orEmpty(),
                    videoThumbnailUrl.orEmpty()
                )
            }
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

    ) {

        // The box has no size of its own and wraps its children. Without the thumbnail it is only
        // as large as the overlay row, so BottomStart then has no visible effect.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // Size.ORIGINAL asks Coil for the image at its source dimensions rather than scaled to
            // this layout's bounds.
            val painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(videoThumbnailUrl)
                    .placeholder(R.drawable.ic_placeholder_temp)
                    .size(Size.ORIGINAL)
                    .build()
            )

            // Reading painter.state during composition lets a change from loading to Success
            // recompose this block and add the image.
            if (painter.state is AsyncImagePainter.State.Success) {
                // 1.7777778 is 16/9, so a 360dp-wide row gives a 202.5dp-tall thumbnail. The top
                // padding is applied after the aspect ratio, so it comes out of that height rather
                // than adding to it.
                Image(
                    painter = painter,
                    contentDescription = "title image",
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier
                        .aspectRatio(ratio = 1.7777778f)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = LocalLiveBlogScreenPadding.current.heroImageContentTopPadding)
                )
            }

            Row(
                modifier = Modifier.align(Alignment.BottomStart)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The play icon is fixed at 48x48dp and has no content description, so
                // accessibility services skip it as decoration.
                Image(
                    painter = painterResource(id = R.drawable.ic_media_play),
                    contentDescription = null,
                    modifier = Modifier
                        .height(48.dp)
                        .width(48.dp)
                )
                videoDuration?.let {
                    // The offset moves the badge 5dp left so it sits against the play icon. Offset
                    // does not change layout size, so the row still reserves the badge's unshifted
                    // width. Only the right-hand corners are rounded, and the clip comes before
                    // the black background, so the fill follows that shape.
                    Text(
                        text = it,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .offset(x = (-5).dp)
                            .clip(shape = RoundedCornerShape(topStart = 0.dp,
                                topEnd = 10.dp,
                                bottomEnd = 10.dp,
                                bottomStart = 0.dp))
                            .background(Color.Black)
                            .padding(
                                start = 6.dp,
                                end = 6.dp,
                                top = 2.dp,
                                bottom = 4.dp
                            ),

                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = LocalLiveBlogDesignToken.current.fontFamilySecondary,
                        color = LocalLiveBlogDesignToken.current.mediaPlayButtonTextColor,
                    )
                }

            }

        }

        caption?.let {
            // The content is the glyph string resource, a space, then the caption. The typeface
            // comes from the icon font token, and maxLine caps the caption at two lines.
            TextViewWithUnicode(
            content = stringResource(R.string.video_icon_code)+ " " + it,
            modifier = Modifier.padding(horizontal = 26.dp, vertical = 8.dp),
            textColor = LocalLiveBlogDesignToken.current.textColorSecondary,
            textSize = 14f,
            lineHeight = 14f,
            lineSpacing = 0.75f,
            typeFace = ResourcesCompat.getFont(LocalContext.current, LocalLiveBlogDesignToken.current.fontIcomoon),
            maxLine = 2
        ) }

        // The background comes after the horizontal padding, so the 1dp gray line is drawn inset
        // 26dp on each side, matching the caption's indent.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 26.dp)
                .background(color = Color.Gray)
        )



    }
}
