/*
 * Holds a Compose-observable text scale factor that starts at 1f.
 */
package com.sylavel.designsystem.core.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class TextSizeScaleUnit(val scale: MutableState<Float> = mutableStateOf(1f))
