package com.sylavel.liveblog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * Walks the ContextWrapper chain down to the wrapped Activity and throws IllegalStateException if
 * none is found, such as for an application context.
 */
fun Context.findActivity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> throw IllegalStateException("no activity")
}

// True when the last visible item is `offset` items before the end; never true while it is the first item.
fun LazyListState.reachedBottom(offset: Int = 1): Boolean {
    val lastVisibleItem = this.layoutInfo.visibleItemsInfo.lastOrNull()
    // With one item in total and offset 1, index 0 equals 0, yet this returns false.
    return if (lastVisibleItem == null || (lastVisibleItem.index == 0 && lastVisibleItem.index == this.layoutInfo.totalItemsCount - offset)) {
        false
    } else {
        lastVisibleItem.index == this.layoutInfo.totalItemsCount - offset
    }
}

@Composable
fun isTablet(): Boolean {
    // The width class comes from the hosting activity, so calling this outside an activity context
    // throws.
    val windowSize = calculateWindowSizeClass(activity = LocalContext.current.findActivity())
    // Medium or Expanded width counts as a tablet, and only Compact counts as a phone.
    return windowSize.widthSizeClass == WindowWidthSizeClass.Medium || windowSize.widthSizeClass == WindowWidthSizeClass.Expanded
}

// Package of the default browser, falling back to the first app that can open https links.
@Suppress("unused")
fun Context.browserIntentPackageName(): String? {
    val intent =
        Intent().setAction(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE)
    // The host is empty because only the https scheme matters when matching browsable activities.
    val uri = Uri.fromParts("https", "", null)
    intent.setData(uri)

    val list =
        packageManager.queryIntentActivities(intent, 0)
    val resolveInfo = list.find { it.isDefault } ?: list.firstOrNull()
    return resolveInfo?.activityInfo?.packageName
}
