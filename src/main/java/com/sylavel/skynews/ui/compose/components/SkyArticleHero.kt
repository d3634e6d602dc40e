/*
 * Renders an article's hero media: a cropped thumbnail loaded from a URL, an optional play icon
 * with a duration at its bottom-left corner, and an optional caption beneath. An outer
 * ConstraintLayout holds this media column and, when asked, a premium blocker constrained to the
 * column's exact bounds, so the blocker sits over both thumbnail and caption as a dark translucent
 * layer. The blocker flag also hides the play icon, so the two overlays never show together. The
 * login and subscribe callbacks go straight to the blocker.
 */
package com.sylavel.skynews.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.sylavel.commonui.composables.PremiumVideoBlocker
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.compose.MSB12
import com.sylavel.skynews.ui.compose.MSB14
import com.sylavel.skynews.ui.compose.MSN12
import com.sylavel.skynews.ui.compose.sky_red
import com.sylavel.skynews.ui.compose.solid_dark_transparent

/**
 * The caller's modifier goes on the inner media column, not on the outer layout. Any size or
 * padding passed in therefore sets the column's bounds, and the blocker copies those bounds.
 */
@Composable
fun SkyArticleHero(
    modifier: Modifier = Modifier,
    caption: String? = null,
    videoDuration: String? = null,
    thumbnailUrl: String? = null,
    videoTitle: String? = null,
    showPremiumVideoBlocker: Boolean = false,
    showVideoPlayButton: Boolean = true,
    onLoginClick: (() -> Unit)? = null,
    onSubscribeClick: (() -> Unit)? = null
) {

    ConstraintLayout {

        // Two references are created: the media column, and the blocker overlay that later links
        // all four of its edges to that column.
        val (imgView, vidImgIconText) = createRefs()

        Column(
            modifier = modifier
                .constrainAs(imgView) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ConstraintLayout {

                // These references are local to the inner layout, so the icon, duration and
                // caption can only anchor to the thumbnail or to each other.
                val (thumbnail, playIcon, durationText, captionText) = createRefs()

                AsyncImage(
                    model = thumbnailUrl,
                    contentDescription = caption,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .constrainAs(thumbnail) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .fillMaxWidth(),
                )

                // The play indicator is hidden while the premium blocker covers the video
                if (showVideoPlayButton && !showPremiumVideoBlocker) {
                    // The icon is pinned 16dp in from the thumbnail's start and bottom edges, so
                    // it always sits at the image's lower-left corner whatever height the image
                    // loads at.
                    Icon(
                        imageVector = Icons.Filled.PlayArrow,
                        contentDescription = null,
                        tint = Color.White,
                        modifier = Modifier.constrainAs(playIcon) {
                            start.linkTo(thumbnail.start, margin = 16.dp)
                            bottom.linkTo(thumbnail.bottom, margin = 16.dp)
                        },
                    )
                    // A null duration becomes an empty string. Linking both top and bottom to the
                    // icon centres the text vertically on it, and it sits 8dp to the icon's right.
                    BasicText(
                        text = videoDuration ?: "",
                        style = MSB12.copy(color = Color.White),
                        modifier = Modifier.constrainAs(durationText) {
                            start.linkTo(playIcon.end, margin = 8.dp)
                            top.linkTo(playIcon.top)
                            bottom.linkTo(playIcon.bottom)
                        },
                    )
                }

                // The caption is skipped when null or empty; it also serves as the image's content
                // description. fillToConstraints sets its width to the parent's span, so long
                // captions wrap within the column instead of overflowing.
                if (!caption.isNullOrEmpty()) {
                    BasicText(
                        text = caption,
                        style = MSN12,
                        modifier = Modifier.constrainAs(captionText) {
                            top.linkTo(thumbnail.bottom, margin = 8.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        },
                    )
                }
            }
        }

        // Because it is declared after the column, the blocker draws above it. fillToConstraints
        // in both dimensions, with every edge linked to the column, makes it cover the caption
        // area too. The empty clickable makes taps on the overlay land on it. Null title and
        // duration are passed as empty strings.
        if (showPremiumVideoBlocker) {
            PremiumVideoBlocker(
                modifier = Modifier
                    .clickable { }
                    .constrainAs(vidImgIconText) {
                        top.linkTo(imgView.top)
                        bottom.linkTo(imgView.bottom)
                        start.linkTo(imgView.start)
                        end.linkTo(imgView.end)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    .background(solid_dark_transparent)
                    .padding(start = 16.dp, end = 16.dp, top = 62.dp, bottom = 16.dp),
                videoDuration = videoDuration ?: "",
                videoTitle = videoTitle ?: "",
                kickerText = "PREMIUM",
                mainTint = sky_red,
                kickerColor = sky_red,
                videoDurationTextStyle = MSB12.copy(color = Color.White),
                videoTitleTextStyle = MSB14.copy(color = Color.White),
                subscribeLoginTextStyle = MSB12.copy(color = Color.White),
                messageTextStyle = MSN12.copy(color = Color.White),
                onLoginClick = onLoginClick,
                onSubscribeClick = onSubscribeClick,
            )
        }
    }

}
