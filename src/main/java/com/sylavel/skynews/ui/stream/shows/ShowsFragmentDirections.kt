/*
 * Exposes the shows screen's outgoing routes as static helpers that each forward unchanged to
 * AppDirections. Optional parameters default to null, so callers may pass only the identifying
 * argument, e.g. showArticle(capiId).
 */
package com.sylavel.skynews.ui.stream.shows

import androidx.navigation.NavDirections
import com.sylavel.api.config.model.Section
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.skynews.AppDirections
import com.sylavel.skynews.ui.models.VideoShow

class ShowsFragmentDirections private constructor() {
  companion object {
    public fun showSection(sectionData: Section): NavDirections = AppDirections.showSection(sectionData)

    public fun showArticle(
      capiId: String?,
      articleContent: NewsStory? = null,
      appNavPageName: String? = null,
      source: String? = null,
    ): NavDirections = AppDirections.showArticle(capiId, articleContent, appNavPageName, source)

    /**
     * Both values are nullable, matching ShowsFragmentArgs, which accepts null values.
     */
    public fun openStreamShow(indexUrl: String?, title: String?): NavDirections =
        AppDirections.openStreamShow(indexUrl, title)

    /**
     * Source defaults to null here, unlike the EpisodesFragmentDirections helper, which requires
     * it.
     */
    public fun openStreamShowEpisode(videoShow: VideoShow, source: String? = null): NavDirections =
        AppDirections.openStreamShowEpisode(videoShow, source)

    public fun openStreamVideo(videoId: String? = null): NavDirections =
        AppDirections.openStreamVideo(videoId)
  }
}
