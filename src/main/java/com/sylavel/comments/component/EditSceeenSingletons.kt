/*
 * Provides composable lambdas for a preview: plain greeting text, and a Material Surface that
 * hosts that text as its content.
 */
package com.sylavel.comments.component

import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val editSceeenPreviewContent: @Composable () -> Unit = {
    Text("Hello Composable")
}

internal val editSceeenPreview = @Composable {
    Surface(content = editSceeenPreviewContent)
}
