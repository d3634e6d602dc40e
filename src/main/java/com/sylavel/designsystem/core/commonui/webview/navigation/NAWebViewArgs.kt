package com.sylavel.designsystem.core.commonui.webview.navigation

import android.os.Parcelable
import androidx.navigation.NavArgs
import kotlinx.parcelize.Parcelize

/**
 * Represents Arguments requiring for webView
 */
@Parcelize
data class NAWebViewArgs(
  var cookieValues: List<String>?,
  var enableDomStorage: Boolean,
  var supportMultiWindows: Boolean,
  var enableJavaScript: Boolean,
  var javaScripts: String?,
  var webUrl: String?,
  var capId: String?,
  var screenTitle: String?
) : NavArgs, Parcelable
