package com.sylavel.designsystem.core.commonui.webview.helper

/**
 * Interface to be implemented in attaching module for decoding string arguments for [SavedStateHandle]
 */
interface StringDecoder {
  /**
   * Receives the raw webViewArg value; the result must be JSON for NAWebViewArgs.
   */
  fun decodeString(encodedString: String): String
}
