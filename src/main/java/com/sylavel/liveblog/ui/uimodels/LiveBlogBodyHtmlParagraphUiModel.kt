/*
 * Wraps nullable HTML paragraph content, with a random UUID id when none is given.
 */
package com.sylavel.liveblog.ui.uimodels

import androidx.compose.runtime.Stable
import java.util.UUID

@Stable
data class LiveBlogBodyHtmlParagraphUiModel(
    override val id: String = UUID.randomUUID().toString(),
    val htmlContent: String?
) : UIModel
