/*
 * Holds two default top paddings for the live blog screen, both 15.dp.
 */
package com.sylavel.liveblog.ui.design

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class LiveBlogScreenPadding(
    val liveBlogScreenTopPadding: Dp = 15.dp,
    val heroImageContentTopPadding: Dp = 15.dp
)
