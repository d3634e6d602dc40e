package com.sylavel.liveblog.ui.design

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The design values the host provides around LiveBlogScreen (LiveBlogFragment); the defaults are
 * the library's own.
 */
val LocalLiveBlogDesignToken = staticCompositionLocalOf { LiveBlogDesignToken() }

val LocalLiveBlogFontSize = staticCompositionLocalOf { LiveBlogFontSizes() }

val LocalLiveBlogScreenPadding = staticCompositionLocalOf { LiveBlogScreenPadding() }

val LocalLiveBlogComposableToken = staticCompositionLocalOf { LocalComposableGeneratorToken() }
