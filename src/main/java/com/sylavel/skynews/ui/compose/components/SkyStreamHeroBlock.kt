/*
 * Lays out a hero card for a stream item as one ConstraintLayout: an image with a darkening
 * gradient, then either a geo-restriction notice over the image or a play badge in its corner,
 * then below the image a row with an optional kicker and category, the headline, a row with date
 * and source, and the stand-first. Each block below the image is linked by its top to the bottom
 * of the one before, so the card's height grows with its content. Text styles default to the
 * ambient LocalTextStyle, and the click callback only goes to the geo blocker.
 */
package com.sylavel.skynews.ui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.sylavel.commonui.composables.ScalableText
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.compose.accentColor
import com.sylavel.skynews.ui.compose.inverseColorPrimary
import com.sylavel.skynews.ui.compose.solid_dark_transparent
import com.sylavel.skynews.ui.models.SkyStreamHeroData

/**
 * Any nullable field of streamHeroData that is null drops its element, and the rows and blocks
 * around it close up.
 */
@Composable
fun SkyStreamHeroBlock(
    modifier: Modifier = Modifier,
    streamHeroData: SkyStreamHeroData,
    headlineStyle: TextStyle = LocalTextStyle.current,
    headlineColor: Color = Color.Unspecified,
    categoryStyle: TextStyle = LocalTextStyle.current,
    originalSourceTextStyle: TextStyle = LocalTextStyle.current,
    dateStyle: TextStyle = LocalTextStyle.current,
    standFirstStyle: TextStyle = LocalTextStyle.current,
    kickerContent: @Composable (() -> Unit)? = null,
    onVideoGeoBlockingProxyLinkClick: ((String) -> Unit)? = null
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
        // Destructuring gives one reference per block, and every link below names its target by
        // these references, so renaming or reordering them changes which block a constraint points
        // to.
        val (imageBox, kickerCategoryBlock, headlineText, standFirstText, kickerBlock, dateSourceBlock, overlay, playButton, geoBlock) = createRefs()
        AsyncImage(
            model = streamHeroData.imageUrl,
            contentDescription = null,
            modifier = Modifier.constrainAs(imageBox) {
                top.linkTo(kickerBlock.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // With fillToConstraints the image spans the parent's width.
                // ContentScale.FillWidth with wrapContentHeight then makes its height follow the
                // picture's aspect ratio.
                width = Dimension.fillToConstraints
            }.wrapContentHeight(),
            placeholder = painterResource(R.drawable.bg_placeholder),
            error = painterResource(R.drawable.bg_placeholder),
            contentScale = ContentScale.FillWidth
        )

        // Pinned to all four image edges with fillToConstraints, so the overlay matches the image
        // exactly. The three gradient stops sit at 0, 0.5 and 1, so the top half stays clear and
        // the bottom half fades to black.
        Box(
            modifier = Modifier
                .constrainAs(overlay) {
                    top.linkTo(imageBox.top)
                    start.linkTo(imageBox.start)
                    end.linkTo(imageBox.end)
                    bottom.linkTo(imageBox.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .background(Brush.verticalGradient(colors = listOf(Color.Transparent, Color.Transparent, Color.Black)))
        )
        // Both conditions must hold. A restricted video without geoBlockingInfo, or info without
        // the flag, falls through to the play badge.
        if (streamHeroData.isVideoGeoRestricted && streamHeroData.geoBlockingInfo != null) {
            // The blocker comes after the overlay in composition order, so it is drawn above the
            // gradient and covers the whole image.
            VideoGeoBlocker(
                modifier = Modifier
                    .constrainAs(geoBlock) {
                        top.linkTo(imageBox.top)
                        start.linkTo(imageBox.start)
                        end.linkTo(imageBox.end)
                        bottom.linkTo(imageBox.bottom)
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                    }
                    .background(solid_dark_transparent)
                    .padding(8.dp),
                data = streamHeroData.geoBlockingInfo,
                onProxyLinkClick = onVideoGeoBlockingProxyLinkClick
            )
        } else {
            // RoundedCornerShape(100) is a 100 percent corner radius, which turns the padded box
            // into a pill. The badge sizes to its icon plus padding and sits 16dp in from the
            // image's bottom-start corner.
            Box(
                modifier = Modifier
                    .constrainAs(playButton) {
                        start.linkTo(imageBox.start, margin = 16.dp)
                        bottom.linkTo(imageBox.bottom, margin = 16.dp)
                    }
                    .clip(RoundedCornerShape(100))
                    .background(accentColor)
                    .padding(vertical = 10.dp, horizontal = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_play_filled),
                    contentDescription = null,
                    tint = inverseColorPrimary,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }

        // Padding is chained after constrainAs, so the 16dp gap lies inside the constrained box
        // and moves the blocks linked to this row's bottom as well.
        Row(
            modifier = Modifier
                .constrainAs(kickerCategoryBlock) {
                    top.linkTo(imageBox.bottom)
                    start.linkTo(parent.start)
                }
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The spacer is added only with a kicker, so the category starts flush at the left
            // edge when there is none.
            kickerContent?.let {
                it.invoke()
                Spacer(modifier = Modifier.width(16.dp))
            }
            streamHeroData.category?.let {
                ScalableText(text = it, textAlign = TextAlign.Start, onTextLayout = {}, style = categoryStyle)
            }
        }
        // Even when the kicker row is empty, its own 16dp top padding plus this 16dp leaves a 32dp
        // gap between the image and the headline.
        ScalableText(
            text = streamHeroData.headline,
            modifier = Modifier
                .constrainAs(headlineText) {
                    top.linkTo(kickerCategoryBlock.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .padding(top = 16.dp),
            color = headlineColor,
            textAlign = TextAlign.Start,
            onTextLayout = {},
            style = headlineStyle

        )
        Row(
            modifier = Modifier
                .constrainAs(dateSourceBlock) {
                    top.linkTo(headlineText.bottom)
                    start.linkTo(parent.start)
                }
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // As with the kicker, the 16dp spacer exists only when a date is shown, so the source
            // does not start indented when there is no date.
            streamHeroData.date?.let {
                ScalableText(
                    text = it,
                    style = dateStyle
                )
                Spacer(modifier = Modifier.width(16.dp))
            }
            // Shows the source logo if there is one, otherwise the source name
            streamHeroData.newsSourceDrawable?.let {
                // let returns the Image call's Unit, which is non-null, so the elvis branch below
                // runs only when newsSourceDrawable is null. With both the drawable and
                // originalSource null, the row shows at most the date.
                Image(
                    painter = painterResource(it),
                    contentDescription = null
                )
            } ?: streamHeroData.originalSource?.let {
                ScalableText(text = it, style = originalSourceTextStyle)
            }
        }
        // The last block in the vertical chain, so under wrapContentHeight its bottom edge sets
        // where the card ends.
        ScalableText(
            text = streamHeroData.standFirst,
            modifier = Modifier
                .constrainAs(standFirstText) {
                    top.linkTo(dateSourceBlock.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .padding(top = 16.dp),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = {},
            style = standFirstStyle
        )
    }
}
