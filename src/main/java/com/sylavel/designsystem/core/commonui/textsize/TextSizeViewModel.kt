/*
 * Holds UI state for the text size screen. The state is seeded once at construction with the
 * multiplier read synchronously from the preference manager, plus the default app bar title.
 */
package com.sylavel.designsystem.core.commonui.textsize

import androidx.lifecycle.ViewModel
import com.sylavel.designsystem.core.commonui.textsize.manager.AdjustTextSizeAnalyticsTracker
import com.sylavel.designsystem.core.commonui.textsize.manager.RenderPreferenceManager
import com.sylavel.designsystem.core.commonui.textsize.uistate.TextSizeView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TextSizeViewModel(
  private val renderPreferenceManager: RenderPreferenceManager,
  private val analyticsTracker: AdjustTextSizeAnalyticsTracker
) : ViewModel() {

  /**
   * Read once at creation, so later preference changes do not update this field or the flow on
   * their own.
   */
  private var currentTextSizeModifier = renderPreferenceManager.getTextSizeMultiplier()

  /**
   * The UI state starts at the stored preference's multiplier.
   */
  private val _textSizeUiState = MutableStateFlow(TextSizeView.UIState(textSizeModifier = currentTextSizeModifier))
  private val textSizeUiState = _textSizeUiState.asStateFlow()
}
