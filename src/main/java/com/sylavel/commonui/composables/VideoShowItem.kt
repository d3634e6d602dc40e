/*
 * Lays out one list item in a ConstraintLayout: an image loaded from a URL sits at the top start,
 * a text column with the title and description sits to its end, and an episode-info line is
 * anchored to the bottom, also to the image's end. The image, text column and bottom line find
 * their positions through constraint references created together, so the text blocks follow the
 * image's measured width. A stretching spacer fills the vertical gap between the text column and
 * the bottom line.
 */
package com.sylavel.commonui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.sylavel.commonui.R

/***
Simple VideoShowItem composable: an image with the title, description and episode info beside it.
***/

@Composable
public fun VideoShowItem(
    modifier: Modifier = Modifier,
    imageUrl: String,
    title: String,
    episodeInfo: String? = null,
    description: String? = null,
    titleStyle: TextStyle = LocalTextStyle.current,
    episodeInfoTextStyle: TextStyle = LocalTextStyle.current,
    standFirstStyle: TextStyle = LocalTextStyle.current,
    imageWeight: Float = .3f,
    imageCornerRadius: Dp = 0.dp,
    @DrawableRes placeholder: Int = R.drawable.background_temp_4_3,
    @DrawableRes errorPlaceholder: Int = R.drawable.background_temp_4_3,
) {

    // fillMaxWidth makes the item span its container, which gives the text blocks a parent end
    // edge to stretch to.
    ConstraintLayout(
        modifier = modifier.fillMaxWidth(),
    ) {
        // createRefs gives one reference per destructured name, and each reference ties a child to
        // its constraints below.
        val (imageBox, textContents, kickerContentBox, episodeInfoBlock, episodeInfoTopSpaceFiller) = createRefs()

        // Wraps the image so that clip rounds the corners of the loaded picture using
        // imageCornerRadius; the default of 0.dp leaves them square.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .constrainAs(imageBox) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .clip(
                    shape =
                    RoundedCornerShape(
                        imageCornerRadius
                    )
                )) {
            // Coil loads imageUrl asynchronously, showing the placeholder drawable while loading
            // and errorPlaceholder if loading fails.
            AsyncImage(
                modifier = Modifier
                    .fillMaxWidth(imageWeight)
                    .wrapContentHeight(),
                model = imageUrl,
                placeholder = painterResource(id = placeholder),
                error = painterResource(id = errorPlaceholder),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
        }

        //Right texts
        Column(
            modifier = Modifier.constrainAs(textContents) {
                // The 16.dp margin keeps the text clear of the image; with imageWeight at 0.3 and
                // a 400dp-wide item, the text starts near 136dp.
                start.linkTo(imageBox.end, margin = 16.dp)
                end.linkTo(parent.end)
                top.linkTo(kickerContentBox.bottom)
                // fillToConstraints makes the column as wide as the space between its start and
                // end links, so long text wraps rather than overflowing.
                width = Dimension.fillToConstraints
            },
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A blank title adds no Text, so the description moves up to the top of the
                // column.
                if (title.isNotBlank()) {
                    Text(
                        text = title, style = titleStyle,
                        textAlign = TextAlign.Start,
                        softWrap = true,
                        onTextLayout = {}
                    )
                }

                // Unlike the title, the description is shown whenever it is non-null, even if
                // blank.
                description?.let { standFirst ->
                    Text(
                        text = standFirst, style = standFirstStyle,
                        modifier = Modifier.padding(top = 8.dp),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        onTextLayout = {}
                    )
                }
            }//Column
        }//Column

        // Sits between the text column and the episode-info block and stretches to the height left
        // over, pushing the episode info toward the bottom.
        Spacer(modifier = Modifier.constrainAs(episodeInfoTopSpaceFiller) {
            bottom.linkTo(episodeInfoBlock.top)
            start.linkTo(imageBox.end, margin = 8.dp)
            end.linkTo(parent.end)
            top.linkTo(textContents.bottom)
            height = Dimension.fillToConstraints
            width =
                Dimension.fillToConstraints
        })

        // Bottom-linked to the parent, so the episode info sits on the item's bottom edge.
        Box(
            modifier = Modifier.constrainAs(episodeInfoBlock) {
                bottom.linkTo(parent.bottom)
                start.linkTo(imageBox.end, margin = 16.dp)
                end.linkTo(parent.end)
                top.linkTo(episodeInfoTopSpaceFiller.bottom, margin = 8.dp)
                width = Dimension.fillToConstraints
            }
        ) {
            // Null or blank episodeInfo leaves this Box empty, but it still takes part in the
            // layout constraints.
            episodeInfo?.takeIf {
                it.isNotBlank()
            }?.let { publishedDate ->
                Text(
                    text = publishedDate,
                    style = episodeInfoTextStyle,
                    textAlign = TextAlign.Start,
                    onTextLayout = {}
                )
            }
        }
    }
}
