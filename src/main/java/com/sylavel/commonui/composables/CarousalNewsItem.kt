/*
 * Draws one news card for a carousel: a media area at the top, a text block under it, and a
 * comment and time footer pinned to the bottom. The media area shows a video snippet in a
 * PlayerView when snippets are enabled and a URL is given; otherwise it shows an async-loaded
 * image with an optional overlay at its bottom-start corner. Click and long-press both pass
 * data.callBackData to the caller's callbacks. The card releases the ExoPlayer it was handed when
 * it leaves composition, so the caller should not reuse that player afterwards.
 * DefaultCarousalItemTextStyle supplies the default title style.
 */
package com.sylavel.commonui.composables

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.sylavel.commonui.R
import com.sylavel.commonui.models.CarousalNewsItemData
import com.sylavel.commonui.utils.loadVideoSnippet

/**
 * Default width and height come from dimension resources read at the call site; style defaults
 * come from the current MaterialTheme, so they follow whatever theme wraps the call.
 */
@Composable
fun CarousalNewsItem(
    modifier: Modifier = Modifier,
    data: CarousalNewsItemData,
    width: Dp = dimensionResource(id = R.dimen.carousal_width),
    height: Dp = dimensionResource(id = R.dimen.carousal_height),
    fillMaxHeight: Boolean = false,
    titleMaxLines: Int = 3,
    standFirstMaxLines: Int = 4,
    cornerRadius: Dp = 8.dp,
    elevation: Dp = 8.dp,
    titleTextStyle: TextStyle = DefaultCarousalItemTextStyle().copy(
        color = colorResource(R.color.onBackground)
    ),
    standFirstTextStyle: TextStyle = MaterialTheme.typography.titleMedium,
    timeInfoTextStyle: TextStyle = MaterialTheme.typography.labelSmall,
    commentsCountTextStyle: TextStyle = MaterialTheme.typography.labelSmall,
    labelTextStyle: TextStyle = MaterialTheme.typography.labelSmall,
    @DrawableRes commentIcon: Int = R.drawable.ic_comments,
    commentIconTint: Color = colorResource(R.color.iconSecondary),
    backgroundColor: Color = colorResource(R.color.background),
    showKicker: Boolean = true,
    kicker: (@Composable () -> Unit)? = null,
    videoInfoContent: (@Composable () -> Unit)? = null,
    onClick: ((Any?) -> Unit)? = null,
    onLongPress: ((Any?) -> Unit)? = null,
    textContentHorizontalPadding: Dp = 16.dp,
    commentsBlockPadding: PaddingValues = PaddingValues(16.dp),
    isTablet: Boolean = false,
    videoSnippetExoPlayer: ExoPlayer? = null,
    videoSnippetUrl: String? = null,
    isVideoSnippetsEnabled: Boolean = true
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius),
        elevation = CardDefaults.cardElevation(
            defaultElevation = elevation
        )
    ) {
        // Keyed on Unit, so the effect is set up once and its onDispose captures the player from
        // the first composition; a different player passed on a later recomposition is not
        // released here.
        DisposableEffect(Unit) {
            onDispose {
                videoSnippetExoPlayer?.release()
            }
        }
        // The outer column sets the card's size and click handling; its inner top column and the
        // weighted spacer below push the footer to the bottom edge.
        Column(
            modifier = Modifier
                .let {
                    // fillMaxHeight replaces the fixed height rather than adding to it, so the
                    // height parameter is ignored when it is true.
                    if (fillMaxHeight)
                        it.fillMaxHeight()
                    else
                        it.height(height)
                }
                .combinedClickable(
                    onLongClick = { onLongPress?.invoke(data.callBackData) },
                    onClick = { onClick?.invoke(data.callBackData) }
                )
                .width(width = width)
                .background(backgroundColor),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Three refs are created, but each branch uses only some of them: videoSnippet in
                // the video branch, newsImage and infoBox in the image branch.
                ConstraintLayout {
                    val (newsImage, infoBox, videoSnippet) = createRefs()
                    // A blank URL such as "  " fails isNullOrBlank, so the card falls back to the
                    // image even when snippets are enabled.
                    if (isVideoSnippetsEnabled && !videoSnippetUrl.isNullOrBlank()) {
                        Box(modifier = Modifier.constrainAs(videoSnippet) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }) {
                            // The factory runs only when the view is first created and there is no
                            // update block, so a later change to the URL or the player does not
                            // reach the existing PlayerView.
                            AndroidView(
                                factory = {
                                    PlayerView(it).apply {
                                        // The URL is known to be non-blank here, so orEmpty only
                                        // satisfies the nullable type; the player is passed as
                                        // given, possibly null.
                                        loadVideoSnippet(videoSnippetExoPlayer, videoSnippetUrl.orEmpty())

                                        player = videoSnippetExoPlayer
                                        // Hides the playback controls so the snippet plays as a
                                        // bare preview inside the card.
                                        useController = false

                                        // Full width of the parent, with height left to the
                                        // content.
                                        layoutParams = ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )

                                        // Keeps the view's width fixed and derives its height from
                                        // the video's aspect ratio.
                                        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                                    }
                                }
                            )
                        }
                    } else {
                        // Read only in this branch because only the image loader needs a Context.
                        val context = LocalContext.current

                        // The aspect ratio is 16:9 on tablets and 3:2 otherwise; at 300dp wide
                        // that gives about 168.75dp versus 200dp of image height. The placeholder
                        // colour shows behind the image while it loads.
                        AsyncImageLoader(
                            context = context,
                            modifier = Modifier
                                .constrainAs(newsImage) {
                                    top.linkTo(parent.top)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                }
                                .aspectRatio(if (isTablet) 16f.div(9f) else 3f.div(2f))
                                .background(color = colorResource(id = R.color.image_place_holder_color))
                                .fillMaxWidth(),
                            imageUrl = data.imageUrl,
                            contentScale = ContentScale.FillWidth,
                            contentDescription = "News Image"
                        )

                        // Optional video info content, attached to the bottom-start of the image
                        Box(
                            modifier = Modifier
                                .constrainAs(infoBox) {
                                    // Linking to the image's bottom and start edges overlays this
                                    // box on the image's lower-left corner rather than placing it
                                    // below.
                                    bottom.linkTo(newsImage.bottom)
                                    start.linkTo(newsImage.start)
                                }
                        ) {
                            // With no content given, the box stays empty and takes no visible
                            // space.
                            videoInfoContent?.invoke()
                        }
                    }
                }


                // Text Content
                Column(
                    modifier = Modifier
                        .padding(horizontal = textContentHorizontalPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Fixed gap between the media area and the first line of text.
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Kicker and label are exclusive: when showKicker is true the label is
                        // never shown, and if kicker is also null the row is empty, without the
                        // trailing spacer.
                        if (showKicker) {
                            kicker?.let {
                                it()
                                Spacer(modifier = Modifier.width(8.dp))
                            }

                        } else {
                            data.label?.let {
                                ScalableText(
                                    text = it,
                                    style = labelTextStyle,
                                )
                            }
                        }

                    }


                    // The title is cut off with an ellipsis after titleMaxLines lines, three by
                    // default.
                    ScalableText(
                        text = data.title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = titleMaxLines,
                        modifier = Modifier.padding(top = 8.dp),
                        style = titleTextStyle,
                    )

                    // The stand-first is left out entirely when null; when present it is capped at
                    // standFirstMaxLines, four by default.
                    data.standFirst?.let {
                        ScalableText(
                            text = it,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = standFirstMaxLines,
                            modifier = Modifier.padding(top = 8.dp),
                            style = standFirstTextStyle
                        )
                    }
                }
            }

            // Takes all leftover height in the column so the footer sits at the bottom of a
            // fixed-height or filled card.
            Spacer(modifier = Modifier.weight(1f))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The footer appears when either piece of data exists; for example, time null and
                // commentsCount 0 give a 16dp spacer instead, while a non-zero count with no time
                // still shows the block.
                if (!data.time.isNullOrBlank() || data.commentsCount != 0)
                    // A null time reaches the block as an empty label.
                    CommentTimeBlock(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(commentsBlockPadding),
                        commentCounts = data.commentsCount,
                        timeLabel = data.time ?: "",
                        commentsCountTextStyle = commentsCountTextStyle,
                        timeLabelTextStyle = timeInfoTextStyle,
                        commentsCountTextColor = commentIconTint,
                        timeLabelTextColor = colorResource(id = R.color.textSecondary),
                    )
                else
                    Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Starts from the theme's labelLarge and merges in only a bold weight, so every other attribute of
 * labelLarge is kept.
 */
@Composable
fun DefaultCarousalItemTextStyle(): TextStyle {
    return MaterialTheme.typography.labelLarge.merge(
        TextStyle(
            fontWeight = FontWeight.Bold
        )
    )
}
