/*
 * Builds a red Snackbar on this view that reports a missing network connection and stays until
 * closed, with white text and a close action that dismisses it. The caller must still call show().
 */
package com.sylavel.skynews.ui

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.sylavel.skynews.R

fun View.getInternetUnavailableSnackBar(): Snackbar {
    return Snackbar
        .make(this, context.getString(R.string.network_connection_unavailable), Snackbar.LENGTH_INDEFINITE)
        .apply {
            setBackgroundTint(ContextCompat.getColor(context, R.color.sky_red))
            setActionTextColor(ContextCompat.getColor(context, R.color.white))
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setAction(context.getString(R.string.close)) {
                dismiss()
            }
        }
}
