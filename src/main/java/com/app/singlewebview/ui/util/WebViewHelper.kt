/*
 * Opens a link in the matching social app when it is installed, otherwise hands it to any app that
 * handles ACTION_VIEW. The host picks a package name, an install check gates the app intent, and
 * every other case falls through to the plain browser intent.
 */
package com.app.singlewebview.ui.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import timber.log.Timber

abstract class WebViewHelper {
    companion object {
        fun openUrlInAppOrBrowser(context: Context, url: Uri) {
            val packageName = when {
                url.host?.contains("instagram") == true -> "com.instagram.android"
                url.host?.contains("twitter") == true -> "com.twitter.android"
                url.host?.contains("tiktok") == true -> "com.zhiliaoapp.musically"
                else -> ""
            }
            // An empty package name or a missing app both lead to the browser path.
            if (packageName.isNotEmpty() && isAppInstalled(context, packageName)) {
                val appIntent = Intent(Intent.ACTION_VIEW, url).apply {
                    setPackage(packageName)
                }
                try {
                    context.startActivity(appIntent)
                } catch (e: Exception) {
                    Timber.tag("Error").e(e, "Failed to startActivity")
                }
            } else {
                openUrlInBrowser(context, url)
            }
        }

        /**
         * Any package the package manager reports as not found counts as not installed.
         */
        private fun isAppInstalled(context: Context, packageName: String): Boolean {
            return try {
                context.packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_ACTIVITIES
                )
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        private fun openUrlInBrowser(context: Context, url: Uri) {
            val browserIntent = Intent(Intent.ACTION_VIEW, url)
            // Any exception, such as no activity handling the intent, is caught and dropped, so
            // the call then does nothing.
            try {
                context.startActivity(browserIntent)
            } catch (e: Exception) {
            }
        }
    }
}
