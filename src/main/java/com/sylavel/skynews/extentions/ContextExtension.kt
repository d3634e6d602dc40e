/*
 * Context helpers for tablet detection, a geo-blocking dialog, opening URLs in the in-app web view
 * and checking dark mode.
 */
package com.sylavel.skynews.extentions

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.models.GeoBlockingInfo
import com.sylavel.skynews.ui.webview.WebViewActivity
import com.sylavel.skynews.util.AppUtil

/**
 * Cached for the whole process, so the first lookup decides the answer for every later call.
 */
private var isTablet: Boolean? = null

fun Context.isTablet(): Boolean {
	// After the first call this returns the cached value, even if the configuration changes later.
	isTablet?.let { return it }
	isTablet = resources.getBoolean(R.bool.is_tablet)
	return resources.getBoolean(R.bool.is_tablet)
}

fun Context.showGeoBlockingDialog(
	geoBlockingInfo: GeoBlockingInfo
) {
	val dialog = MaterialAlertDialogBuilder(this, R.style.CustomMaterialDialogTheme)
		.setTitle(geoBlockingInfo.title)
		.setMessage(geoBlockingInfo.description)
		.setPositiveButton(geoBlockingInfo.proxyLabel) { _, _ ->
			val uri = Uri.parse(geoBlockingInfo.proxyUrl)
			AppUtil.openUrlInBrowser(this, uri)
		}.create()

	// The title view can only be found once the dialog is shown, so the five-line limit on the
	// title is set in the show listener.
	dialog.setOnShowListener {
		dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.maxLines = 5
	}
	dialog.show()
}

/**
 * Starts WebViewActivity with the URL and scale settings as extras under these keys.
 */
fun Context.openUrlInWebView(url: String, initialScale: Int = 1, useInitialScale: Boolean = true) {
	this.startActivity(
		Intent(this, WebViewActivity::class.java)
			.putExtra("extra_url", url)
			.putExtra("extra_initial_scale", initialScale)
			.putExtra("extra_use_initial_scale", useInitialScale)
	)
}

fun Context.isDarkMode(): Boolean {
	// The infix and binds tighter than ==, so this is (uiMode and mask) == UI_MODE_NIGHT_YES.
	return resources.configuration.uiMode and
				Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
