package com.sylavel.liveblog.ui

import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * Holds the launcher and only launches once a link is passed in.
 */
internal class SharePostLinkHandler(private val shareLauncher: ManagedActivityResultLauncher<String, *>) : (String) -> Unit {
    override fun invoke(link: String) {
        sharePostLinkClicked(shareLauncher, link)
    }
}
