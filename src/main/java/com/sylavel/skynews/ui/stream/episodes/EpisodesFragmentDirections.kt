/*
 * Exposes the episode route as a static helper that forwards the show and an optional source label
 * unchanged to AppDirections.
 */
package com.sylavel.skynews.ui.stream.episodes

import androidx.navigation.NavDirections
import com.sylavel.skynews.AppDirections
import com.sylavel.skynews.ui.models.VideoShow

abstract class EpisodesFragmentDirections {
  companion object {
    public fun openStreamShowEpisode(
      videoShow: VideoShow,
      source: String?,
    ): NavDirections = AppDirections.openStreamShowEpisode(videoShow, source)
  }
}
