/*
 * Supplies the stored text size multiplier, either once or as a flow.
 */
package com.sylavel.designsystem.core.commonui.textsize.manager

import kotlinx.coroutines.flow.Flow

interface RenderPreferenceManager {
  fun getTextSizeMultiplier(): Float
  fun getTextSizeMultiplierWithFlow(): Flow<Float>
}
