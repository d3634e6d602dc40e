/*
 * Defines a Compose lambda that draws the top rounded-corner filler with fixed background and fill
 * colours.
 */
package com.sylavel.skynews.di

import androidx.compose.runtime.Composable
import com.sylavel.skynews.ui.compose.components.TopRoundedCornerSpaceFiller
import com.sylavel.skynews.ui.compose.inverseColorPrimary
import com.sylavel.skynews.ui.compose.solid_dark_transparent_no_alpha

/**
 * Built once at file load, so every caller shares this same lambda instance.
 */
internal val lambda1: @Composable () -> Unit =
	{
		TopRoundedCornerSpaceFiller(
			backgroundColor = solid_dark_transparent_no_alpha,
			fillColor = inverseColorPrimary
		)
	}
