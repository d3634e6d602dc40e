package com.sylavel.designsystem.core.commonui.webview.navigation

import androidx.lifecycle.SavedStateHandle
import com.sylavel.designsystem.core.commonui.webview.helper.StringDecoder

/**
 * Represents the destination arguments related to webView navigation
 *
 * @param webViewArgs packed and decoded webViewArgs value in string format
 */
class WebViewArg(val webViewArgs: String) {
  /**
   * Reads the webViewArg key, throwing IllegalStateException when absent, then stores the decoded
   * string.
   */
  constructor(
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder
  ) : this(
    stringDecoder.decodeString(
      checkNotNull(savedStateHandle["webViewArg"])
    )
  )
}
