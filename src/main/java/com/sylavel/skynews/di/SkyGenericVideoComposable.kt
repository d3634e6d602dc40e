/*
 * Draws a body video as a SkyArticleHero card and makes the whole card clickable. Each composition
 * reads the caption, thumbnail, title and duration from the UI model and formats the duration
 * through DateTimeHelper. It pairs the model with the callback in a SkyGenericVideoClick, which
 * runs on tap.
 */
package com.sylavel.skynews.di

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sylavel.liveblog.ui.uimodels.LiveBlogSkyNewsBodyVideoUiModel
import com.sylavel.liveblog.util.DateTimeHelper
import com.sylavel.skynews.ui.compose.components.SkyArticleHero

internal class SkyGenericVideoComposable(
    private val data: LiveBlogSkyNewsBodyVideoUiModel,
    private val onHeroVideoViewClicked: ((String,String,String,String,String,String) -> Unit)?
) {
    @Composable
    operator fun invoke() {
        val caption = data.caption
        val videoDuration = data.videoDuration
        // A null duration is formatted as zero milliseconds rather than being left out.
        val duration = DateTimeHelper.convertMillisToDurationString(videoDuration ?: 0L)
        val imageUrl = data.imageUrl
        val videoTitle = data.videoTitle
        SkyArticleHero(
            modifier = Modifier.clickable(
                onClick = SkyGenericVideoClick(
                    onHeroVideoViewClicked = onHeroVideoViewClicked,
                    data = data
                )
            ),
            caption = caption,
            videoDuration = duration,
            thumbnailUrl = imageUrl,
            videoTitle = videoTitle,
        )
    }
}
