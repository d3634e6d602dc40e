/*
 * Holds shared composable lambdas: a close icon for a slot that lays content out in a row, and a
 * ReportIssueDialog drawn inside a Surface.
 */
package com.sylavel.comments.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsReportIssueDialogKt {
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Close, contentDescription = "Back button")
    }

    /**
     * Both callbacks passed to the dialog do nothing, so interacting with it changes no state.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        ReportIssueDialog({}, { _, _ -> })
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        Surface(content = `lambda-2`)
    }
}
