/*
 * Draws a gate over premium video: a header with a kicker, the duration and the title, above a
 * tinted block that offers Subscribe and Login. PremiumVideoBlocker builds the header and a
 * ConstraintLayout in which a thin accent bar is stretched to the height of whichever block is
 * placed beside it. The isTablet flag picks the block variant, and both variants get the same
 * tint, text styles and click callbacks unchanged. The mobile variant puts the message and icon on
 * a second row, while the tablet variant keeps everything on one row.
 */
package com.sylavel.commonui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.sylavel.commonui.R

/**
 * Every color defaults to the theme's primary color and every text style defaults to titleMedium.
 * The block background defaults to primary at 20% alpha. The caller's modifier is applied only to
 * the outer column, never to the header or the block. Both click callbacks may be null, in which
 * case the matching text still takes taps but does nothing.
 */
@Composable
fun PremiumVideoBlocker(
    modifier: Modifier = Modifier,
    videoDuration: String,
    videoTitle: String,
    kickerText: String,
    isTablet: Boolean = false,
    mainTint: Color = MaterialTheme.colorScheme.primary,
    kickerColor: Color = MaterialTheme.colorScheme.primary,
    subscribeLoginBlockBackgroundColor: Color = MaterialTheme.colorScheme.primary.copy(alpha = 0.2f),
    videoDurationTextStyle: TextStyle = MaterialTheme.typography.titleMedium,
    videoTitleTextStyle: TextStyle = MaterialTheme.typography.titleMedium,
    kickerTextStyle: TextStyle = MaterialTheme.typography.titleMedium,
    subscribeLoginTextStyle: TextStyle = MaterialTheme.typography.titleMedium,
    messageTextStyle: TextStyle = MaterialTheme.typography.titleMedium,
    onLoginClick: (() -> Unit)? = null,
    onSubscribeClick: (() -> Unit)? = null
) {

    // SpaceBetween only matters when the caller's modifier gives the column more height than its
    // content needs. In that case the header is pushed to the top and the subscribe block to the
    // bottom. With wrapped height, the two sit directly one after the other.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Duration and title block
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Arguments are passed by position, so their order must match GenericKicker's
                // parameter list. The fourth argument is fixed to Color.White and is not exposed
                // as a parameter here.
                GenericKicker(kickerText, kickerTextStyle, kickerColor, Color.White)
                Spacer(modifier = Modifier.width(16.dp))
                Text(text = videoDuration, style = videoDurationTextStyle)
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = videoTitle, style = videoTitleTextStyle)
        }

        // The background is applied before wrapContentWidth, so the tint covers the width the
        // layout actually measures. That width is the bar plus the block, not the full parent
        // width.
        ConstraintLayout(
            modifier = Modifier
                .background(subscribeLoginBlockBackgroundColor)
                .wrapContentWidth()
        ) {
            // The bar refers to block before block is constrained. This works because
            // ConstraintLayout resolves all constraints in one pass, whatever order they are
            // declared in.
            val (bar, block) = createRefs()
            Box(
                modifier = Modifier
                    .constrainAs(bar) {
                        top.linkTo(block.top)
                        bottom.linkTo(block.bottom)
                        start.linkTo(parent.start)
                        // fillToConstraints sets the bar's height to the span between the block's
                        // top and bottom. For example, a block measuring 60dp tall yields a 4dp by
                        // 60dp bar, so the accent always matches the block whichever variant is
                        // shown.
                        height = Dimension.fillToConstraints
                    }
                    .width(4.dp)
                    .background(mainTint)
            ) {

            }
            // Both branches attach the block the same way, just after the bar's end and at the
            // parent's top. Only the inner layout differs between them.
            if (isTablet) {
                TabletSubscribeLoginBlock(
                    modifier = Modifier
                        .constrainAs(block) {
                            start.linkTo(bar.end)
                            top.linkTo(parent.top)
                        },
                    mainTint = mainTint,
                    subscribeLoginTextStyle = subscribeLoginTextStyle,
                    messageTextStyle = messageTextStyle,
                    onLoginClick = onLoginClick,
                    onSubscribeClick = onSubscribeClick
                )
            } else {
                MobileSubscribeLoginBlock(
                    modifier = Modifier
                        .constrainAs(block) {
                            start.linkTo(bar.end)
                            top.linkTo(parent.top)
                        },
                    mainTint = mainTint,
                    subscribeLoginTextStyle = subscribeLoginTextStyle,
                    messageTextStyle = messageTextStyle,
                    onLoginClick = onLoginClick,
                    onSubscribeClick = onSubscribeClick
                )
            }
        }

    }
}

/**
 * Uses 16dp horizontal and 8dp vertical padding. The layout is two rows: the Subscribe and Login
 * links with a divider, then 8dp below them the message with the premium icon.
 */
@Composable
internal fun MobileSubscribeLoginBlock(
    modifier: Modifier = Modifier,
    mainTint: Color = MaterialTheme.colorScheme.primary,
    subscribeLoginTextStyle: TextStyle = MaterialTheme.typography.titleMedium,
    messageTextStyle: TextStyle = MaterialTheme.typography.titleMedium,
    onLoginClick: (() -> Unit)? = null,
    onSubscribeClick: (() -> Unit)? = null
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Subscribe",
                    modifier = Modifier
                        .clickable {
                            // The safe call means a null callback turns the tap into a no-op
                            // instead of a crash.
                            onSubscribeClick?.invoke()
                        },
                    style = subscribeLoginTextStyle
                )
                Spacer(modifier = Modifier.width(8.dp))
                // This is a 1dp by 16dp divider. With the 8dp spacers on each side, it leaves 17dp
                // of horizontal space between the two links.
                Box(
                    modifier = Modifier
                        .height(16.dp)
                        .width(1.dp)
                        .background(Color.DarkGray)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "Login",
                    modifier = Modifier
                        .clickable {
                            onLoginClick?.invoke()
                        },
                    style = subscribeLoginTextStyle
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "to watch the premium video",
                    style = messageTextStyle
                )
                Spacer(modifier = Modifier.width(8.dp))
                // A null contentDescription makes accessibility services treat the icon as
                // decorative. No size modifier is set, so the size comes from Icon's own default
                // for the painter, unlike the fixed 18dp in the tablet block.
                Icon(
                    painter = painterResource(id = R.drawable.ic_premium_video),
                    contentDescription = null,
                    tint = mainTint
                )
            }
        }
    }
}

/**
 * Uses uniform 16dp padding and puts the links, divider, message and icon all on one row. A narrow
 * screen may therefore squeeze or clip the message, which is why the mobile variant exists.
 */
@Composable
internal fun TabletSubscribeLoginBlock(
    modifier: Modifier = Modifier,
    mainTint: Color = MaterialTheme.colorScheme.primary,
    subscribeLoginTextStyle: TextStyle = MaterialTheme.typography.titleMedium,
    messageTextStyle: TextStyle = MaterialTheme.typography.titleMedium,
    onLoginClick: (() -> Unit)? = null,
    onSubscribeClick: (() -> Unit)? = null
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Subscribe",
                    modifier = Modifier
                        .clickable {
                            onSubscribeClick?.invoke()
                        },
                    style = subscribeLoginTextStyle
                )
                Spacer(modifier = Modifier.width(8.dp))
                Box(
                    modifier = Modifier
                        .height(16.dp)
                        .width(1.dp)
                        .background(Color.DarkGray)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "Login",
                    modifier = Modifier
                        .clickable {
                            onLoginClick?.invoke()
                        },
                    style = subscribeLoginTextStyle
                )
                // The 8dp spacer continues the single row, so the message follows straight after
                // Login instead of moving to a new line.
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "to watch the premium video",
                    style = messageTextStyle
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The icon is pinned to 18dp so it lines up with the inline text. The tint follows
                // mainTint, the same color used for the accent bar in PremiumVideoBlocker.
                Icon(
                    painter = painterResource(id = R.drawable.ic_premium_video),
                    contentDescription = null,
                    tint = mainTint,
                    modifier = Modifier.size(18.dp)
                )
            }
        }
    }
}
