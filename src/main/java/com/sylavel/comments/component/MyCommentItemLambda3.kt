/*
 * Wraps the comment item preview in a Material 3 Surface, which supplies a themed background.
 */
package com.sylavel.comments.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val myCommentItemPreviewSurface = @Composable {
    Surface(content = myCommentItemPreview)
}
