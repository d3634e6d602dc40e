/*
 * Passes each clicked share link, together with the stored activity result launcher, to
 * sharePostLinkClicked.
 */
package com.sylavel.liveblog.ui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

internal class SharePostLinkHandler(private val shareLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>) : (String) -> Unit {
    override fun invoke(link: String) {
        sharePostLinkClicked(shareLauncher, link)
    }
}
