/*
 * Maps navigation arguments to web view metadata field by field, renaming each argument to its
 * metadata counterpart; null values pass through unchanged.
 */
package com.sylavel.designsystem.core.commonui.webview.navigation

import com.sylavel.designsystem.core.commonui.webview.model.NAWebViewMetaData

/**
 * Transform [NAWebViewArgs] to @see [com.sylavel.designsystem.core.commonui.webview.model.NAWebViewMetaData]
 *
 * @return NAWebViewMetaData
 */
fun NAWebViewArgs.toWebViewMetaData(): NAWebViewMetaData {
  // Named arguments keep the three booleans from being swapped, since their order differs between
  // the two classes.
  return NAWebViewMetaData(
    url = webUrl,
    capId = capId,
    cookieValues = cookieValues,
    javaScript = javaScripts,
    isMultipleWindowsSupported = supportMultiWindows,
    isDomStorageEnabled = enableDomStorage,
    isJavascriptEnabled = enableJavaScript,
    screenTitle = screenTitle
  )
}
