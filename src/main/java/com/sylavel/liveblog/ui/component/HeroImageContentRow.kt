/*
 * Draws a full-width, tappable block with a remotely loaded hero image, a caption under it and a
 * thin gray divider. Coil loads the URL, and the image is composed only after the load succeeds.
 * The caption takes one of two forms: with a non-blank icon string, the icon is joined to the
 * caption and drawn through TextViewWithUnicode with an icon font; otherwise it is bold Compose
 * Text. A tap anywhere in the block passes the URL and caption to onImageClick.
 */
package com.sylavel.liveblog.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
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

@Composable
fun HeroImageContentRow(
    modifier: Modifier = Modifier,
    heroImageUrl: String?,
    imageCaption: String?,
    captionCameraIcon: String? = null,
    onImageClick: (String, String) -> Unit
) =
    Column(
        modifier = modifier
            .clickable {
                // A tap does nothing when heroImageUrl is null, and a null caption is passed as an
                // empty string, so the callback always gets two strings.
                heroImageUrl?.let { onImageClick(it, imageCaption.orEmpty()) }
            }
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 20.dp)
    ) {
        // Size.ORIGINAL makes Coil decode the image at its full pixel size instead of scaling it
        // to the layout bounds.
        val imgRequest = ImageRequest.Builder(LocalContext.current)
            .data(heroImageUrl)
            .placeholder(R.drawable.ic_placeholder_temp)
            .size(Size.ORIGINAL)
            .build()
        // The painter's state is observable, so when loading finishes the column recomposes and
        // the Success check below runs again.
        val imagePainter = rememberAsyncImagePainter(imgRequest)
        // While the image is loading, or after an error, no Image is laid out, so the block
        // shrinks to just the caption and the divider.
        if (imagePainter.state is AsyncImagePainter.State.Success) {
            Image(
                painter = imagePainter,
                contentDescription = "title image",
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp))
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = LocalLiveBlogScreenPadding.current.heroImageContentTopPadding),
                contentScale = ContentScale.FillWidth
            )
        }
        // For example, icon "i" and caption "Harbour" become "i Harbour", drawn in the icon font.
        // If an icon is given but the caption is null, no caption is shown.
        if (!captionCameraIcon.isNullOrBlank()) {
            imageCaption?.let {
                TextViewWithUnicode(
                    captionCameraIcon + " " + it,
                    modifier = Modifier
                        .padding(horizontal = 26.dp, vertical = 8.dp),
                    typeFace = ResourcesCompat.getFont(
                        LocalContext.current,
                        LocalLiveBlogDesignToken.current.fontIcomoon
                    ),
                    textColor = LocalLiveBlogDesignToken.current.textColorSecondary,
                    textSize = 14f,
                    lineHeight = 14f,
                    lineSpacing = 0.75f,
                    maxLine = 2
                )
            }
        } else {
            // This branch handles a null or blank icon. An empty caption still lays out an empty
            // Text with its padding.
            imageCaption?.let {
                Text(
                    text = imageCaption,
                    modifier = Modifier
                        .padding(horizontal = 26.dp, vertical = 8.dp),
                    color = LocalLiveBlogDesignToken.current.textColorSecondary,
                    fontSize = 14.sp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Bold,
                    fontFamily = LocalLiveBlogDesignToken.current.fontFamilyPrimary,
                    letterSpacing = 0.75.sp,
                    lineHeight = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
        // Because padding comes before background, the 1dp gray line is inset by 26dp on each
        // side.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 26.dp)
                .background(
                    Color.Gray
                )
        )
    }
