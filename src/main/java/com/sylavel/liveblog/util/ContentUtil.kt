package com.sylavel.liveblog.util

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

object ContentUtil {
    /**
     * Page number of the first page of posts.
     */
    const val FIRST_PAGE = 1

    /**
     * Opens the share sheet for a plain-text message; nothing happens without a url.
     */
    fun shareUrl(
        url: String?,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        messageToShare: String?
    ) {
        if (url.isNullOrBlank()) return
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, messageToShare ?: url)
        }
        launcher.launch(Intent.createChooser(sendIntent, null))
    }
}
