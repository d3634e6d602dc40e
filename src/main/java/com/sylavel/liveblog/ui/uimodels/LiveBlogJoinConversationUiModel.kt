package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable
import java.util.UUID

/**
 * The "join the conversation" button under the article body.
 */
@Stable
data class LiveBlogJoinConversationUiModel(
    override val id: String = "joinConversation+${UUID.randomUUID()}"
) : UIModel
