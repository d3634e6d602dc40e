/*
 * Draws a full-width app bar for the comments screen by stacking three pieces in one Box: a
 * clickable back control at the top start, an optional bold title in the centre, and a sorting
 * label at the centre end that animates in and out. Taps are reported through onCloseClick and
 * onSortClick. The composable keeps no state of its own, so the caller owns the title, the sorting
 * text and whether sorting is shown.
 */
package com.sylavel.comments.component

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sylavel.comments.R
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.designsystem.core.components.ScalableText

@Composable
fun CommentAppBarBackButton(
    modifier: Modifier = Modifier,
    title: String? = null,
    tint: Color = MaterialTheme.colorScheme.primary,
    @DrawableRes backButtonIcon: Int = R.drawable.ic_chevron_left,
    label: String = "BACK",
    titleFont: TextUnit = 12.sp,
    onSortClick: () -> Unit,
    onCloseClick: () -> Unit,
    sortingTitle: String,
    showSorting: Boolean = false,
) {
    // Read once so the back label and the sorting label share the primary font family. The title
    // reads the same token again.
    val fontFamilyPrimary = LocalCommentDesignToken.current.fontFamilyPrimary
    // Box layers its children without reserving space, so a long title or sorting label can
    // overlap the back row.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Only the icon and label are clickable, not the whole bar width.
        Row(
            modifier = Modifier.clickable(onClick = onCloseClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The empty contentDescription treats the icon as decorative, since the label next to
            // it carries the meaning.
            Icon(
                imageVector = ImageVector.vectorResource(backButtonIcon),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                tint = tint,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = label,
                color = tint,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamilyPrimary
            )
        }
        // A null title draws nothing in the centre. titleFont sizes both this title and the
        // sorting label.
        title?.let {
            ScalableText(
                text = it,
                fontSize = titleFont,
                fontWeight = FontWeight.Bold,
                fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        // While showSorting is false the label is hidden and onSortClick cannot be reached.
        // Toggling it plays AnimatedVisibility's default enter and exit animations.
        AnimatedVisibility(
            visible = showSorting,
            modifier = Modifier.align(Alignment.CenterEnd)
        ) {
            ScalableText(
                text = sortingTitle,
                modifier = Modifier.clickable(onClick = onSortClick),
                color = LocalCommentDesignToken.current.actionColorPrimary,
                fontSize = titleFont,
                fontFamily = fontFamilyPrimary
            )
        }
    }
}
