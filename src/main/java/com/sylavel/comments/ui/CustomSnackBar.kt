/*
 * Shows a full-width banner with an icon and a bold message, and hides it on its own after a fixed
 * delay. A remembered visibility flag starts true, so the banner is visible on first composition.
 * A one-shot effect clears the flag, which animates the banner out, and then calls the dismiss
 * callback.
 */
package com.sylavel.comments.ui

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.designsystem.core.components.ScalableText
import kotlinx.coroutines.delay

@Composable
internal fun CommentsPostSuccessfulNotification(
    @DrawableRes drawableRes: Int,
    message: String,
    onDismissCallback: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps the flag across recompositions, so the banner stays hidden once the timer has
    // cleared it.
    var show by remember { mutableStateOf(true) }

    // Hide the notification automatically after six seconds
    LaunchedEffect(Unit) {
        // Keyed on Unit, this wait runs once per entry into composition; if the banner leaves
        // composition sooner, the coroutine is cancelled and the callback never runs.
        delay(6000)
        show = false
        // This runs right as the exit animation starts, not after it finishes.
        onDismissCallback()
    }

    AnimatedVisibility(visible = show) {
        Row(
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(MaterialTheme.colorScheme.onBackground)
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null description marks the icon as decorative for accessibility; its tint matches
            // the text colour.
            Icon(
                painter = painterResource(drawableRes),
                tint = MaterialTheme.colorScheme.background,
                contentDescription = null
            )
            // End padding on an empty Spacer gives a fixed 12dp gap between the icon and the text.
            Spacer(modifier = Modifier.padding(end = 12.dp))
            ScalableText(
                text = message,
                modifier = Modifier,
                color = MaterialTheme.colorScheme.background,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}
