/*
 * Turns a mobile hero video model into a click handler that passes its fields to an optional
 * callback.
 */
package com.sylavel.skynews.di

import com.sylavel.liveblog.ui.uimodels.HeroSkyNewsVideoUiModel

internal class SkyMobileHeroVideoClick(
    private val onHeroVideoViewClicked: ((String,String,String,String,String,String) -> Unit)?,
    private val data: HeroSkyNewsVideoUiModel
): () -> Unit {
    override fun invoke() {
        // With no callback, a click does nothing.
        onHeroVideoViewClicked?.let {
            // The Strings are positional: the order is id, origin, duration, caption, title, image
            // URL, and null optional fields become empty strings.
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
