/*
 * Groups default sizes for the live blog screen's text: fifteen TextUnit values in sp plus one Dp
 * top margin, so a spacing value sits among the font sizes.
 */
package com.sylavel.liveblog.ui.design

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Every parameter has a default, so calling LiveBlogFontSizes() with no arguments gives the full
 * set, and copy(headlineFontSize = 28.sp) changes one size while keeping all the others.
 */
data class LiveBlogFontSizes(
    val liveBlogScreenTopMargin: Dp = 15.dp,
    val routeSlugFontSize: TextUnit = 16.sp,
    val kickerFontSize: TextUnit = 14.sp,
    val headlineFontSize: TextUnit = 24.sp,
    val standFirstFontSize: TextUnit = 18.sp,
    val bylineFontSize: TextUnit = 16.sp,
    val dateUpdateFontSize: TextUnit = 12.sp,
    val originalSourceFontSize: TextUnit = 14.sp,
    val imageCaptionFontSize: TextUnit = 16.sp,
    val bodyFontSize: TextUnit = 18.sp,
    val labelFontSize: TextUnit = 12.sp,
    val highlightsFontSize: TextUnit = 18.sp,
    val moreHighlightsLessHighlightsFontSize : TextUnit = 14.sp,
    val dateTimeFontSize: TextUnit = 14.sp,
    val headerLivePostFontSize: TextUnit = 24.sp,
    val headerLivePostBylineFontSize: TextUnit = 14.sp
)
