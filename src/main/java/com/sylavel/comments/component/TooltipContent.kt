/*
 * Draws the tooltip body as a fixed 240 by 86 dp box with Material's rich-tooltip container shape,
 * with the error message pinned to its top. It is an extension on TooltipScope, so it is meant to
 * be passed as the content slot of a Material 3 tooltip. The box does not grow, so a long
 * translated message can run past 86 dp.
 */
package com.sylavel.comments.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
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

// Body of the error tooltip shown next to a comment.
@OptIn(ExperimentalMaterial3Api::class)
internal val tooltipContent: @Composable TooltipScope.() -> Unit = {
    Box(
        modifier = Modifier
            .width(240.dp)
            .height(86.dp)
            .background(
                MaterialTheme.colorScheme.onBackground,
                TooltipDefaults
                    .richTooltipContainerShape
            ),
        contentAlignment = Alignment.TopCenter
    ) {
        // Text is drawn in the background colour over an onBackground fill, which reverses the
        // theme for contrast. The font family comes from the comment design token in the current
        // composition.
        ScalableText(
            text = stringResource(R.string.comment_error_tooltip_msg),
            modifier = Modifier.padding(8.dp),
            color = MaterialTheme.colorScheme.background,
            fontSize = 14.sp,
            fontFamily = LocalCommentDesignToken.current.fontFamilyPrimary
        )
    }
}
