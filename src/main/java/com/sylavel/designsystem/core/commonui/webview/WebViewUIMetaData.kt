/*
 * Wraps nullable web view metadata for use as a state flow value.
 */
package com.sylavel.designsystem.core.commonui.webview

import com.sylavel.designsystem.core.commonui.webview.model.NAWebViewMetaData

data class WebViewUIMetaData(
  val webViewMetaData: NAWebViewMetaData?
)
