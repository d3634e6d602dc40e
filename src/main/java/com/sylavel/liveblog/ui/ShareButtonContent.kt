/*
 * Draws a share button for a post share UI model, showing its button text and share link. Clicks
 * are sent through a SharePostLinkHandler built around the given activity result launcher.
 */
package com.sylavel.liveblog.ui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.sylavel.liveblog.ui.component.PostShareButton
import com.sylavel.liveblog.ui.uimodels.LiveBlogPostShareButtonUiModel
import com.sylavel.liveblog.ui.uimodels.UIModel

internal class ShareButtonContent(
    private val item: UIModel,
    private val shareLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        PostShareButton(
            buttonText = (item as LiveBlogPostShareButtonUiModel).buttonText,
            shareLink = item.shareLink,
            onClick = SharePostLinkHandler(shareLauncher)
        )
    }

}
