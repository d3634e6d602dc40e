/*
 * Keeps a reusable close icon and a design-time preview that renders ReplyScreen inside a Surface,
 * with fixed arguments and a callback that does nothing.
 */
package com.sylavel.comments.component

import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

/**
 * Leaving contentDescription null marks the icon as decorative for accessibility services, and the
 * tint follows the Material 3 onBackground color.
 */
internal val closeIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(android.R.drawable.ic_menu_close_clear_cancel),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onBackground,
    )
}

@Preview(device = "spec:width=1080px,height=1920px,dpi=420")
@Composable
private fun ReplyScreenPreview() {
    Surface {
        ReplyScreen("", "Alex", null, { _, _, _ -> }, 0)
    }
}
