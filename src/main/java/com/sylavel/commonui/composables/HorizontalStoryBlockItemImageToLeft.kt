/*
 * Renders a horizontal story card: a remote image pinned to the top-left, an optional play badge
 * over the image's bottom-left corner, and text to the image's right. A ConstraintLayout positions
 * every right-hand element from the image's end with an 8 dp gap. The kicker slot, the
 * category/headline/stand-first column, a stretching spacer and the comment/time block are stacked
 * top to bottom. The spacer takes up any height left between the text and the bottom block, so the
 * comment/time row sits at the card's bottom when the card is taller than its text.
 */
package com.sylavel.commonui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.sylavel.commonui.R

/**
 * Callers must supply imageUrl, showPlayIcon, headline, category, commentCounts and dateTime.
 * Style, color and size arguments fall back to the ambient text style, white, or zero dp.
 */
@Composable
fun HorizontalStoryBlockItemImageToLeft(
    modifier: Modifier = Modifier,
    imageUrl: String,
    showPlayIcon: Boolean,
    @DrawableRes playIcon: Int = R.drawable.play_sharp_filled,
    playIconBgColor: Color = Color.Unspecified,
    carousalHeight: Dp = dimensionResource(R.dimen.horizontal_block_height),
    headline: String,
    category: String?,
    standFirst: String? = null,
    commentCounts: Int?,
    dateTime: String,
    headlineStyle: TextStyle = LocalTextStyle.current,
    headlineFontFamily: FontFamily? = null,
    headlineFontWeight: FontWeight? = null,

    categoryStyle: TextStyle = LocalTextStyle.current,
    categoryFontFamily: FontFamily? = null,
    categoryFontWeight: FontWeight? = null,

    standFirstStyle: TextStyle = LocalTextStyle.current,

    commentCountsStyle: TextStyle = LocalTextStyle.current,
    commentsCountTextColor: Color = Color.White,
    playIconTintColor: Color = Color.White,
    dateTimeStyle: TextStyle = LocalTextStyle.current,
    imageWeight: Float = 0.3f,
    imageCornerRadius: Dp = 0.dp,
    contentDefaultMinHeight: Dp = 0.dp,
    showKickerContent: Boolean = true,
    kickerContent: @Composable() (() -> Unit)? = null,
    @DrawableRes placeholder: Int = R.drawable.background_temp_4_3,
    @DrawableRes errorPlaceholder: Int = R.drawable.background_temp_4_3) {

    // With the default contentDefaultMinHeight of 0 dp, the height follows the content. A larger
    // minimum gives the spacer room to push the comment/time block down.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = contentDefaultMinHeight),
    ) {
        // Each of the six references is attached with constrainAs below, so the composables can
        // link to one another.
        val (imageBox, playIconBox, textContents, kickerContentBox,
            commentsTimeBlock, commentBlockTopSpaceFiller) = createRefs()

        // The clip comes after constrainAs on the same box, so the rounded corners cut the loaded
        // image. At the default radius of 0 dp the corners stay square.
        Box(modifier = Modifier.wrapContentHeight().constrainAs(imageBox) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }.clip(RoundedCornerShape(imageCornerRadius))) {
            // The image width is a fraction of the width offered to the box. For example, 0.3f of
            // a 360 dp layout gives 108 dp. FillWidth then scales the height to keep the image's
            // aspect ratio. The placeholder shows while loading, and errorPlaceholder shows if the
            // load fails.
            AsyncImage(
                modifier = Modifier
                    .fillMaxWidth(imageWeight)
                    .wrapContentHeight(),
                contentScale = ContentScale.FillWidth,
                placeholder = painterResource(id = placeholder),
                error = painterResource(id = errorPlaceholder),
                model = imageUrl,
                contentDescription = null
            )
        }

        if (showPlayIcon) {
            // A 32 dp square anchored to the image's start and bottom, so it overlaps the image's
            // lower-left corner. It is declared after the image, so it draws on top.
            Box(modifier = Modifier
                .constrainAs(playIconBox) {
                    start.linkTo(imageBox.start)
                    bottom.linkTo(imageBox.bottom)
                }
                .size(32.dp)
                .background(playIconBgColor)) {
                Icon(
                    painter = painterResource(id = playIcon),
                    modifier = Modifier.align(Alignment.Center),
                    tint = playIconTintColor,
                    contentDescription = null)
            }
        }
        //kicker content
        if (showKickerContent) {
            // When showKickerContent is true but kickerContent is null, this box is still
            // composed, but it is empty.
            Box(
                modifier = Modifier.constrainAs(kickerContentBox) {
                    start.linkTo(imageBox.end, 8.dp)
                    top.linkTo(parent.top)
                }) {
                kickerContent?.invoke()
            }
        }
        // With fillToConstraints, the column's width is the span from the image's end plus 8 dp to
        // the parent's end. Text wraps inside that span.
        Column(
            modifier = Modifier.constrainAs(textContents) {
                start.linkTo(imageBox.end, 8.dp)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                top.linkTo(kickerContentBox.bottom)
                width = Dimension.fillToConstraints

            }, verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            Column {
                // The category is skipped when it is null, empty, or only whitespace.
                if(!category.isNullOrBlank()) {
                    ScalableText(
                        text = category,
                        fontWeight = categoryFontWeight,
                        fontFamily = categoryFontFamily,
                        textAlign = TextAlign.Start,
                        onTextLayout = {},
                        style = categoryStyle
                    )
                }

                // The headline keeps its 8 dp top padding even when no category is shown above it.
                // It wraps to at most two lines.
                if (headline.isNotBlank())
                    ScalableText(
                        text = headline,
                        modifier = Modifier
                            .padding(top = 8.dp),
                        fontWeight = headlineFontWeight,
                        fontFamily = headlineFontFamily,
                        softWrap = true,
                        textAlign = TextAlign.Start,
                        maxLines = 2,
                        onTextLayout = {},
                        style = headlineStyle
                    )
                // Unlike category and headline, the stand-first is shown whenever it is non-null,
                // even if it is blank. Its overflow is ellipsized.
                if (standFirst != null) {
                    ScalableText(
                        text = standFirst,
                        modifier = Modifier
                            .padding(top = 8.dp),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        onTextLayout = {},
                        style = standFirstStyle
                    )
                }
            }
        }
        // Fills the gap between the text contents and the comment/time block
        Spacer(modifier = Modifier.constrainAs(commentBlockTopSpaceFiller) {
            bottom.linkTo(commentsTimeBlock.top)
            start.linkTo(imageBox.end, 8.dp)
            end.linkTo(parent.end)
            top.linkTo(textContents.bottom)
            // Both dimensions fill their constraints. The spacer's height is the distance from the
            // text column's bottom to the comment/time block's top, and it grows as the card gets
            // taller.
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        })
        // This block is anchored to the parent's bottom, with an 8 dp margin below the spacer. A
        // null commentCounts is passed on as 0.
        CommentTimeBlock(modifier = Modifier.constrainAs(commentsTimeBlock) {
            bottom.linkTo(parent.bottom)

            start.linkTo(imageBox.end, 8.dp)
            end.linkTo(parent.end)
            top.linkTo(commentBlockTopSpaceFiller.bottom, 8.dp)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints

        },
            commentCounts = commentCounts?:0,
            timeLabel = dateTime,
            commentsCountTextStyle = commentCountsStyle,
            timeLabelTextStyle = dateTimeStyle,
            commentsCountTextColor = commentsCountTextColor)


    }
}
