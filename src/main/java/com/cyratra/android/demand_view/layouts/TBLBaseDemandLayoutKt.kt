/*
 * Declares a file-private constant named for an ad options view, index 0.
 */
package com.cyratra.android.demand_view.layouts

private const val adOptionsViewIndex = 0
