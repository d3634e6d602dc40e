/*
 * Turns the navigation argument held in saved state into web view UI metadata. The raw string is
 * decoded by the injected decoder, parsed from JSON by Gson, mapped to metadata and wrapped in a
 * state flow, all once during construction.
 */
package com.sylavel.designsystem.core.commonui.webview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.sylavel.designsystem.core.commonui.webview.helper.StringDecoder
import com.sylavel.designsystem.core.commonui.webview.navigation.NAWebViewArgs
import com.sylavel.designsystem.core.commonui.webview.navigation.WebViewArg
import com.sylavel.designsystem.core.commonui.webview.navigation.toWebViewMetaData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class NAWebViewModel(
  savedStateHandle: SavedStateHandle,
  stringDecoder: StringDecoder
) : ViewModel() {

  /**
   * Creation fails with an exception when the saved state has no value under the expected key.
   */
  private val webViewArgs = WebViewArg(
    savedStateHandle = savedStateHandle,
    stringDecoder = stringDecoder
  )
  private val webViewArg: NAWebViewArgs =
    Gson().fromJson(webViewArgs.webViewArgs, NAWebViewArgs::class.java)

  private val _webViewMetaData = MutableStateFlow(WebViewUIMetaData(webViewArg.toWebViewMetaData()))
  private val webViewMetaData = _webViewMetaData.asStateFlow()

}
