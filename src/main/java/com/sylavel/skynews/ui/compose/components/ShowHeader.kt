/*
 * Renders a show header in two layouts, horizontal and vertical, from one ShowHeaderData, and both
 * share ShowInfoBlock and PlayLatestEpisodeBlock. The caller's onPlayLatestClick takes the show's
 * latestStory. Each header wraps it in a no-argument lambda that passes data.latestStory, and that
 * lambda goes down through ShowInfoBlock to the clickable row in PlayLatestEpisodeBlock. No state
 * is held here. Every value shown comes straight from the data argument at each recomposition.
 */
package com.sylavel.skynews.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.sylavel.commonui.composables.ScalableText
import com.sylavel.commonui.utils.AsyncImageBlurTransformation
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.compose.MSB12
import com.sylavel.skynews.ui.compose.MSB24
import com.sylavel.skynews.ui.compose.MSN12
import com.sylavel.skynews.ui.compose.MSN14
import com.sylavel.skynews.ui.compose.sky_red
import com.sylavel.skynews.ui.compose.solid_dark
import com.sylavel.skynews.ui.models.ShowHeaderData

private val dummyData = ShowHeaderData(
    title = "Show Name",
    description = "Massa tincidunt dui ut ornare lectus. Mattis ullamcorper velit sed ullamcorper. " +
            "Aliquet enim tortor at auctor urna nunc id cursus.",
    imageUrl = "imageUrl",
    episodeInfo = "32 Episodes",
    latestStory = null,
)

/**
 * Lays a blurred copy of the show image and a 70% dark scrim under a padded content box. Both back
 * layers link all four edges to mainContent and use fillToConstraints, so they grow and shrink
 * with the content. ConstraintLayout draws children in declaration order, so the blur sits at the
 * bottom, the scrim sits over it, and the poster, title and info sit on top.
 */
@Composable
fun HorizontalShowHeader(
    data: ShowHeaderData,
    onPlayLatestClick: ((Any?) -> Unit)? = null,
) {
    ConstraintLayout {
        val (image, background, mainContent) = createRefs()

        // Passed to the blur transformation, which needs a Context. It is the same value the
        // request builder reads from LocalContext.
        val context = LocalContext.current
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(data.imageUrl)
                .transformations(
                    AsyncImageBlurTransformation(context)
                )
                .build(),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(image) {
                    // mainContent is only declared further down, but createRefs gives all
                    // references up front, so forward links like these are allowed.
                    top.linkTo(mainContent.top)
                    bottom.linkTo(mainContent.bottom)
                    start.linkTo(mainContent.start)
                    end.linkTo(mainContent.end)

                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },

            placeholder = painterResource(id = R.drawable.bg_placeholder),
            error = painterResource(id = R.drawable.bg_placeholder),
            contentScale = ContentScale.Crop
        )

        Box(
            modifier = Modifier
                .constrainAs(background) {
                    top.linkTo(mainContent.top)
                    bottom.linkTo(mainContent.bottom)
                    start.linkTo(mainContent.start)
                    end.linkTo(mainContent.end)

                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .background(solid_dark.copy(alpha = 0.7f))
        )

        // Only this box is tied to the parent, so it alone sets the header's size. The padding
        // comes after constrainAs, so the bounds that the blur and scrim copy include the 120dp
        // top gap. That gap is where the blurred image shows above the row.
        Box(
            modifier = Modifier
                .constrainAs(mainContent) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(start = 32.dp, top = 120.dp, end = 32.dp, bottom = 32.dp),
            contentAlignment = Alignment.TopStart,

            ) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The unblurred poster takes 40% of the row width. FillWidth keeps its aspect
                // ratio, so the row's height follows the image height.
                AsyncImage(
                    model = data.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(0.4f)
                        .clip(RoundedCornerShape(8.dp)),

                    placeholder = painterResource(id = R.drawable.bg_placeholder),
                    error = painterResource(id = R.drawable.bg_placeholder),
                    contentScale = ContentScale.FillWidth
                )

                Spacer(Modifier.width(24.dp))

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    ScalableText(
                        data.title,
                        style = MSB24.copy(color = Color.White)
                    )

                    // isHorizontalHeader = true keeps the play button and episode count together
                    // on the left with a 32dp gap, instead of spreading them apart. latestStory
                    // may be null, and it is passed on as is. If the caller gave no callback, the
                    // row stays clickable but does nothing.
                    ShowInfoBlock(
                        modifier = Modifier.padding(top = 16.dp),
                        data = data,
                        isHorizontalHeader = true,
                        onPlayLatestClick = { onPlayLatestClick?.invoke(data.latestStory) },
                    )
                }
            }
        }
    }
}

/**
 * Stacks the image at full width on top and the info block right under it. The title and a 30%
 * transparent-to-dark gradient both set their bottom edge to showInfo.top, so they overlap the
 * lower part of the image. The gradient is declared before the title, so the text draws over the
 * darkened area.
 */
@Composable
fun VerticalShowHeader(
    data: ShowHeaderData,
    onPlayLatestClick: ((Any?) -> Unit)? = null,
) {
    ConstraintLayout {
        val (image, titleText, showInfo, bottomGradient, gradient) = createRefs()

        AsyncImage(
            model = data.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)

                    // Only the width is constrained. With FillWidth the image height follows its
                    // aspect ratio, and that height decides where showInfo starts.
                    width = Dimension.fillToConstraints
                },

            placeholder = painterResource(id = R.drawable.bg_placeholder),
            error = painterResource(id = R.drawable.bg_placeholder),
            contentScale = ContentScale.FillWidth
        )

        // Has a solid dark background so it continues the dark end of the gradient above it. The
        // bottom padding (24dp) is larger than the others to leave room under the description.
        ShowInfoBlock(
            modifier = Modifier
                .constrainAs(showInfo) {
                    top.linkTo(image.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(solid_dark)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
            data = data,
            onPlayLatestClick = { onPlayLatestClick?.invoke(data.latestStory) },
        )

        Box(
            modifier = Modifier
                .constrainAs(gradient) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(showInfo.top)

                    width = Dimension.fillToConstraints
                    // percent() measures against the parent ConstraintLayout. A 400dp-tall header
                    // therefore gets a 120dp fade above the info block.
                    height = Dimension.percent(.3f)
                }
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, solid_dark)
                    )
                )
        )

        ScalableText(
            text = data.title,
            modifier = Modifier.constrainAs(titleText) {
                start.linkTo(parent.start, margin = 16.dp)
                end.linkTo(parent.end, margin = 16.dp)
                // With no top link, the title grows upward from the info block's top edge. A title
                // that wraps to more lines pushes up into the image, not down into the info.
                bottom.linkTo(showInfo.top)

                width = Dimension.fillToConstraints
            },
            style = MSB24.copy(color = Color.White)
        )

        // Declared last, so it draws over the top 10% of the image, fading from dark at the edge
        // to transparent.
        Box(
            modifier = Modifier
                .constrainAs(bottomGradient) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)

                    width = Dimension.fillToConstraints
                    height = Dimension.percent(.1f)
                }
                .background(
                    Brush.verticalGradient(
                        listOf(solid_dark, Color.Transparent)
                    )
                )
        )

    }
}

/**
 * The whole row is the click target, covering both the icon and the label.
 * RoundedCornerShape(percent = 100) on the 24dp box draws a full circle, and the 12dp white play
 * icon sits centred in it.
 */
@Composable
fun PlayLatestEpisodeBlock(
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier.clickable {
            onClick?.invoke()
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .background(sky_red, RoundedCornerShape(percent = 100))
                .size(24.dp),
            contentAlignment = Alignment.Center
        ) {
            val playIcon = painterResource(id = R.drawable.ic_play_rounded_filled)
            Icon(
                painter = playIcon,
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = Color.White
            )
        }

        Spacer(Modifier.width(8.dp))

        ScalableText(
            text = "Play Latest episode",
            style = MSB12.copy(color = Color.White)
        )
    }
}

/**
 * Shared by both headers. The first row holds the play control and the episode count, and the
 * description comes under it after a 16dp gap.
 */
@Composable
private fun ShowInfoBlock(
    modifier: Modifier = Modifier,
    data: ShowHeaderData,
    isHorizontalHeader: Boolean = false,
    onPlayLatestClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row fills the column width. That is what lets SpaceBetween, used in the vertical
        // layout, push the episode count to the far end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement =
            if (isHorizontalHeader) Arrangement.Start else Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PlayLatestEpisodeBlock(onClick = onPlayLatestClick)

            // The horizontal layout uses Start arrangement, which adds no space between children,
            // so this fixed spacer is the only gap there.
            if (isHorizontalHeader) Spacer(Modifier.width(32.dp))

            ScalableText(
                text = data.episodeInfo,
                style = MSN12.copy(color = Color.White)
            )
        }

        Spacer(Modifier.height(16.dp))

        ScalableText(
            text = data.description,
            style = MSN14.copy(color = Color.White)
        )
    }
}
