/*
 * Draws a tab's title as scalable text with a fixed 14sp size, normal weight and 4dp vertical
 * padding. Its colour and font family come from the comment design tokens supplied through the
 * composition.
 */
package com.sylavel.comments.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sylavel.comments.design.LocalCommentDesignToken
import com.sylavel.designsystem.core.components.ScalableText

/**
 * Title of a single comment tab, coloured according to whether the tab is selected.
 **/

@Composable
fun ColumnScope.TabLabel(
    isSelected: Boolean,
    title: String
) {
    // Whether the tab is selected changes only the text colour, which is read from the current
    // design token.
    val color = if (isSelected)
        LocalCommentDesignToken.current.tabSelectedTextColor
    else LocalCommentDesignToken.current.tabUnSelectedTaxColor
    ScalableText(
        text = title,
        modifier = Modifier.padding(
            start = 0.dp,
            top = 4.dp,
            end = 0.dp,
            bottom = 4.dp
        ),
        color = color,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = LocalCommentDesignToken.current.fontFamilySecondary,
    )
}
