/*
 * Turns a body-video UI model into a no-argument click handler that passes the video's fields to
 * an optional callback.
 */
package com.sylavel.skynews.di

import com.sylavel.liveblog.ui.uimodels.LiveBlogSkyNewsBodyVideoUiModel

internal class SkyGenericVideoClick(
    private val onHeroVideoViewClicked: ((String,String,String,String,String,String) -> Unit)?,
    private val data: LiveBlogSkyNewsBodyVideoUiModel
): () -> Unit {
    override fun invoke() {
        // With no callback, a click does nothing.
        onHeroVideoViewClicked?.let {
            // All six arguments are Strings, so nothing checks their order; null optional fields
            // are sent as empty strings.
            it(
                data.videoId,
                data.origin ?: "",
                data.videoDuration.toString(),
                data.caption ?: "",
                data.videoTitle ?: "",
                data.imageUrl ?: "",
            )
        }
    }
}
