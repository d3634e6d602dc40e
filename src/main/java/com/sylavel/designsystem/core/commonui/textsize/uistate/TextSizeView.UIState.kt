package com.sylavel.designsystem.core.commonui.textsize.uistate

/**
 * Only groups the text size screen's UI types; declares no members itself.
 */
interface TextSizeView {
  /**
   * Represents UI values of [TextSizeView]
   *
   * @param topAppBarTitle Represents SmallTopAppBar title.
   * the state of which text size is represented and modifies in the class
   * this class is instantiated with a default value
   */
  data class UIState(
    val topAppBarTitle: String = "Adjust Text Size",
    val textSizeModifier: Float
  )
}
