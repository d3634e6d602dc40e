/*
 * Opens a link in the matching social app when the host names one that is installed, and otherwise
 * sends it to whatever activity handles a view intent. Host detection is a substring check, so any
 * host containing the word counts.
 */
package com.sylavel.liveblog.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import timber.log.Timber

abstract class WebViewHelper {
    companion object {
        fun openUrlInAppOrBrowser(context: Context, url: Uri) {
            val appPackageName = when {
                url.host?.contains("instagram") == true -> "com.instagram.android"
                url.host?.contains("twitter") == true -> "com.twitter.android"
                url.host?.contains("tiktok") == true -> "com.zhiliaoapp.musically"
                else -> ""
            }
            // If the app launch throws, the error is logged and the method still returns, so the
            // browser is not tried.
            if (appPackageName.isNotEmpty() && isAppInstalled(context, appPackageName)) {
                Intent(Intent.ACTION_VIEW, url).apply {
                    `package` = appPackageName
                    try {
                        context.startActivity(this)
                    } catch (e: Exception) {
                        Timber.tag("Error").e(e, "Failed to startActivity")
                    }
                }
                return
            }

            // open as web-urls in browser
            openUrlInBrowser(context, url)
        }

        private fun isAppInstalled(context: Context, packageName: String): Boolean {
            return try {
                // The package lookup throws NameNotFoundException when the package is absent,
                // which is read as not installed.
                context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /**
         * Unlike the app path, this intent names no package, so the system picks the handler;
         * launch errors are dropped without logging.
         */
        private fun openUrlInBrowser(context: Context, url: Uri) {
            val intent = Intent(Intent.ACTION_VIEW, url)
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                // Failure to open the URL is ignored
            }
        }
    }
}
