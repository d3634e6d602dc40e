/*
 * Draws a tablet article hero in two stacked parts: a dark header (section row, LIVE kicker,
 * last-updated time, headline, author byline) above a 16:9 video thumbnail with overlays. Data
 * comes in only through the parameters, and the composable keeps no state of its own. The header
 * shows or drops each element depending on whether its value is null. The thumbnail part uses a
 * ConstraintLayout, so every overlay is tied to the image's bounds. The showPremiumVideoBlocker
 * flag chooses between two overlays: the premium blocker, or a play button with a caption.
 */
package com.sylavel.skynews.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.sylavel.commonui.composables.LiveKicker
import com.sylavel.commonui.composables.PremiumVideoBlocker
import com.sylavel.commonui.composables.TabletAuthorByline
import com.sylavel.liveblog.R as LiveblogR
import com.sylavel.liveblog.ui.uimodels.BylineFullDetailUiModel
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.compose.colorTitle
import com.sylavel.skynews.ui.compose.MSB12
import com.sylavel.skynews.ui.compose.MSB14
import com.sylavel.skynews.ui.compose.MSB16
import com.sylavel.skynews.ui.compose.MSB28
import com.sylavel.skynews.ui.compose.MSN12
import com.sylavel.skynews.ui.compose.MSN14
import com.sylavel.skynews.ui.compose.MSN16
import com.sylavel.skynews.ui.compose.sky_red
import com.sylavel.skynews.ui.compose.solid_dark_transparent
import com.sylavel.skynews.ui.compose.solid_dark_transparent_no_alpha
import com.sylavel.skynews.util.ContentUtil
import java.util.Locale

/**
 * Each null text parameter removes its element and, in most cases, the spacer that goes with it.
 * The default shows the premium blocker, so a caller that wants the play button and caption must
 * pass showPremiumVideoBlocker = false. onLoginClick and onSubscribeClick are used only by the
 * blocker.
 */
@Composable
fun SkyTabletArticleHero(
    caption: String? = null,
    headline: String? = null,
    videoDuration: String? = null,
    videoThumbnailUrl: String? = null,
    lastUpdatedAt: String? = null,
    videoTitle: String? = null,
    route: String? = null,
    kickerText: String? = null,
    authorBylineData: BylineFullDetailUiModel? = null,
    showPremiumVideoBlocker: Boolean = true,
    showVideoPlayButton: Boolean = true,
    imageBlockModifier: Modifier = Modifier,
    onLoginClick: (() -> Unit)? = null,
    onSubscribeClick: (() -> Unit)? = null
) {

    // This outer column stacks the header above the image block and wraps to their combined
    // height, so the hero takes no more vertical space than its content.
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        // The header has horizontal padding from article_padding and zero vertical padding, so the
        // spacers below set all of its vertical spacing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(solid_dark_transparent_no_alpha)
                .padding(
                    horizontal = dimensionResource(id = R.dimen.article_padding),
                    vertical = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The 42dp spacer sits inside the route check, so with no route the header starts
            // directly with the 16dp spacer that follows.
            if(route != null){
                Spacer(Modifier.height(42.dp))

                SkySectionRow(
                    route = route,
                    textStyle = MSB12.copy(color = colorTitle),
                    iconTint = Color.White
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
            Row(verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start) {
                // The kicker is matched case-insensitively, so "live" or "Live" both show the LIVE
                // pill, and any other kicker text shows nothing. Locale.ROOT keeps the uppercase
                // result the same on every device locale.
                kickerText?.let {
                    when (it.uppercase(Locale.ROOT)){
                        "LIVE" -> {
                            LiveKicker(
                                text = "LIVE",
                                textStyle = MSB12.copy(color = Color.White),
                                backgroundColor = sky_red,
                                liveDotColor = Color.White
                            )
                        }
                    }
                }

                // The 16dp spacer comes only with the timestamp. When there is no LIVE pill, it
                // still indents the timestamp 16dp from the row's start.
                if(lastUpdatedAt != null) {
                    Spacer(modifier = Modifier.width(16.dp))
                    Text(
                        text = "Last updated $lastUpdatedAt",
                        style = MSN12.copy(color = Color.White)
                    )
                }
            }

            // The headline and its spacer appear together, so a null headline removes 16dp of
            // height as well as the text.
            if(headline != null) {
                Spacer(modifier = Modifier.height(16.dp))
                Text(text = headline,
                    style = MSB28.copy(color = Color.White))
            }

            // This fixed 24dp gap comes before the byline whether or not a headline was shown.
            Spacer(modifier = Modifier.height(24.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ){

                // The byline is always drawn, even when authorBylineData is null. The missing date
                // and reading time become empty strings before they reach ContentUtil, while
                // byline, title and article source are passed on as nullable values.
                TabletAuthorByline(
                    readingTimeAndDate = ContentUtil.getArticleDateWithReadingTime(
                        date = authorBylineData?.updateTime
                            ?: "", time = authorBylineData?.readingTime ?: ""
                    ), authorAvatarUrl = authorBylineData?.authorUrl ?: "",
                    authorByline = authorBylineData?.byline,
                    authorTitle = authorBylineData?.title,
                    originalSource = {
                        ArticleSource(
                            source = authorBylineData?.articleSource,
                            sourceTextStyle = MSN16.copy(color = Color.White)
                        )
                    },
                    bylineTextStyle = MSB16.copy(color = Color.White),
                    roleTextStyle = MSN16.copy(color = Color.White),
                    dateTimeTextStyle = MSN14.copy(color = Color.White)
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Five references are created, but textBlock and blocker are never used together: each
        // composition places only one of them.
        ConstraintLayout {
            // Declare references for UI elements used in layout constraints
            val (fullBlock,
                textBlock,
                topGradient,
                bottomGradient,
                blocker) = createRefs()

            // Height comes from the width through the 16:9 ratio, so a width of 800dp gives a
            // height of 450dp. This image is the anchor for every overlay. imageBlockModifier is
            // applied first, so the caller's modifiers run before the constraint and sizing
            // modifiers added here.
            AsyncImage(
                model = videoThumbnailUrl,
                contentDescription = "title image",
                placeholder = painterResource(id = LiveblogR.drawable.ic_placeholder),
                error = painterResource(id = LiveblogR.drawable.ic_placeholder),
                modifier = imageBlockModifier
                    .constrainAs(fullBlock) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .aspectRatio(16f / 9)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(Color.Black),
                contentScale = ContentScale.FillWidth,
            )

            // Dark gradients over the top and bottom edges of the image
            Box(
                modifier = Modifier
                    .constrainAs(topGradient) {
                        // Dimension.percent sizes the gradient against the ConstraintLayout's
                        // height, which the image sets. A 450dp-tall image therefore gives a
                        // gradient about 112dp high, fading from dark at the top edge to
                        // transparent.
                        top.linkTo(fullBlock.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        height = Dimension.percent(0.25f)
                    }
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            listOf(Color(0xFF00091C), Color.Transparent)
                        )
                    )
            )

            Box(
                modifier = Modifier
                    .constrainAs(bottomGradient) {
                        // The gradient is pinned to the image's bottom edge and is 40% of the
                        // layout's height, so about 180dp for a 450dp image. It fades from
                        // transparent to dark, which puts the play button and caption on a dark
                        // background.
                        bottom.linkTo(fullBlock.bottom)
                        start.linkTo(fullBlock.start)
                        end.linkTo(fullBlock.end)
                        height = Dimension.percent(0.4f)
                    }
                    .fillMaxWidth()
                    .fillMaxHeight(0.4f)
                    .background(
                        Brush.verticalGradient(
                            listOf(Color.Transparent, Color(0xFF00091C))
                        )
                    )
            )

            // The blocker is linked to all four edges of the image and uses fillToConstraints, so
            // it covers the thumbnail exactly. It is declared after the gradients, so it draws on
            // top of them. The padding comes after the background, so the dark tint fills the
            // whole area while the content stays inset 62dp from the top and bottom. Missing
            // duration and title are passed as empty strings.
            if (showPremiumVideoBlocker) {
                PremiumVideoBlocker(
                    modifier = Modifier
                        .clickable(onClick = {

                        })
                        .constrainAs(blocker) {
                            top.linkTo(fullBlock.top)
                            start.linkTo(fullBlock.start)
                            end.linkTo(fullBlock.end)
                            bottom.linkTo(fullBlock.bottom)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        }
                        .background(solid_dark_transparent)
                        .padding(
                            start = dimensionResource(id = R.dimen.article_padding),
                            end = dimensionResource(id = R.dimen.article_padding),
                            top = 62.dp,
                            bottom = 62.dp
                        ),
                    videoDuration = videoDuration ?: "",
                    videoTitle = videoTitle ?: "",
                    kickerText = "PREMIUM",
                    mainTint = sky_red,
                    kickerColor = sky_red,
                    kickerTextStyle = MSB14.copy(color = Color.White),
                    videoTitleTextStyle = MSB14.copy(color = Color.White),
                    videoDurationTextStyle = MSB14.copy(color = Color.White),
                    messageTextStyle = MSN14.copy(color = Color.White),
                    subscribeLoginTextStyle = MSN14.copy(color = colorResource(
                        id = R.color.premium_video_watch_msg_color)),
                    onLoginClick = onLoginClick,
                    onSubscribeClick = onSubscribeClick,
                )
            }

            // This condition is the exact opposite of the one above, so exactly one of the two
            // overlays appears in each composition.
            if (!showPremiumVideoBlocker) {

                // Pinning to the parent's bottom puts this block on the image's bottom edge,
                // because the image sets the layout's height. The block wraps its own height and
                // is inset 94dp on each side.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .constrainAs(textBlock) {
                            // Pin to bottom
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .fillMaxWidth()
                        .padding(horizontal = 94.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The 8dp spacer belongs to the play button, so without the button the caption
                    // sits right at the top of the block's padding.
                    if (showVideoPlayButton) {
                        SkyPlayButton(
                            videoDuration = videoDuration
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    // The caption is limited to one line and cut with an ellipsis, so a long
                    // caption cannot push the block upward over the image.
                    caption?.let {
                        Text(text = it,
                            style = MSB16.copy(color = Color.White),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1)
                    }

                }

            }
        }
    }



}
