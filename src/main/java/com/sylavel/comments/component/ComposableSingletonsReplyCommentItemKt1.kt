/*
 * Provides the content of the error tooltip for ReplyCommentItem: a fixed 240 by 86dp box with a
 * message. The box is filled with onBackground and the text is drawn in background, inverting the
 * usual colour pairing so the message stays readable against its fill. The box uses the rich
 * tooltip container shape.
 */
package com.sylavel.comments.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sylavel.comments.R
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.designsystem.core.components.ScalableText

/**
 * The lambda runs in TooltipScope, so it can only be used as content of a Material 3 tooltip.
 */
object `ComposableSingletons$ReplyCommentItemKt` {
    /**
     * Error tooltip content shown from a tooltip box in [ReplyCommentItem].
     */
    internal var lambda_1: @Composable TooltipScope.() -> Unit = {
        Box(
            modifier = Modifier
                .width(240.0.dp)
                .height(86.0.dp)
                .background(
                    color = MaterialTheme.colorScheme.onBackground,
                    shape = TooltipDefaults.richTooltipContainerShape
                ),
            contentAlignment = Alignment.TopCenter,
        ) {
            // The text is padded 8dp inside a 240dp-wide box, which leaves 224dp of width for the
            // message. It is aligned to the top centre, so any unused height of the 86dp box falls
            // below the text.
            ScalableText(
                text = stringResource(id = R.string.comment_error_tooltip_msg),
                color = MaterialTheme.colorScheme.background,
                fontSize = 14.sp,
                modifier = Modifier.padding(8.0.dp),
                fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary,
            )
        }
    }
}
