package com.sylavel.designsystem.core.commonui.webview.model

/**
 * Represents property of newsapp WebView UI.
 * The values will be used to define the behavior, requirement and protocols of the WebVew
 *
 * @param url The path of webPage, the path can be, online path, uri flow/path wrapping a webPage content
 * @param capId The capId appended to FX url etc.
 * @param cookieValues The cookies in form of a list of string to be passed to webView for loading a webPage
 * @param javaScript The java script in form of string to be passed to webView for loading a webPage
 * @param isDomStorageEnabled when enabled/true,
 * allows HTML5 Web Storage, to store small amounts of data locally as strings
 * @param isJavascriptEnabled when enabled/true,
 * allows webView scripts and executables to run
 * @param isMultipleWindowsSupported when enabled/true,
 * allows to open multiple URLs in separate windows
 */
data class NAWebViewMetaData(
  val url: String?,
  val capId: String?,
  val cookieValues: List<String>?,
  val javaScript: String?,
  val isDomStorageEnabled: Boolean,
  val isJavascriptEnabled: Boolean,
  val isMultipleWindowsSupported: Boolean,
  val screenTitle: String?
)
