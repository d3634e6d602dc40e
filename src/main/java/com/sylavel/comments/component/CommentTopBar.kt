/*
 * Draws a comment-screen header with a close icon at the left, a bold centered title and a
 * tappable sorting label at the right, then a thin divider under it. The caller supplies the texts
 * and both click callbacks. The close callback runs at most once for each time the bar enters
 * composition.
 */
package com.sylavel.comments.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sylavel.comments.R
import com.sylavel.comments.design.LocalCommentDesignToken

/**
 * Renders the header row stacked above a divider; it holds no state of its own beyond the close
 * guard.
 */
@Composable
fun CommentTopBar(
    title: String,
    onCloseClick: () -> Unit,
    onSortClick: () -> Unit,
    sortingTitle: String
) {
    // Guards against the close action firing more than once
    var isClicked by remember { mutableStateOf(false) }
    // Reads the design token from the composition, which supplies the secondary font family used
    // by both texts and the colour of the sort label.
    val designToken = LocalCommentDesignToken.current

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // All three children sit in one full-width Box and are placed only by alignment, so the
        // title is centred on the whole row rather than on the space between the icon and the sort
        // label.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Icon on the left, centered with text
            IconButton(
                onClick = {
                    if (!isClicked) {
                        // The flag is set before the callback runs and is never reset here, so any
                        // later tap is ignored until the bar leaves the composition and the
                        // remembered value is recreated.
                        isClicked = true
                        onCloseClick.invoke()
                    }
                },
                modifier = Modifier
                    .size(width = 48.dp, height = 24.dp)
                    .align(Alignment.CenterStart),
                content = {
                    Icon(
                        modifier = Modifier,
                        painter = painterResource(id = R.drawable.ic_close_comment),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.secondary
                    )
                }
            )
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = title,
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Bold,
                fontFamily = designToken.fontFamilySecondary,
                style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
            )
            // Text on the right edge
            Text(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable {
                        // Unlike close, sorting has no guard, so every tap calls onSortClick
                        // again.
                        onSortClick()
                    },
                text = sortingTitle,
                color = designToken.actionColorPrimary,
                fontFamily = designToken.fontFamilySecondary,
                style = TextStyle(fontSize = 12.sp)
            )
        }
        // Because the Column has no width modifier, the divider spans the width that the
        // full-width Box gives it.
        Divider(
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.outlineVariant
        )
    }
}
