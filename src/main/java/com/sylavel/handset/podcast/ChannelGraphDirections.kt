/*
 * Builds the request for the global action that opens the episode screen. The class and the data
 * class are both private, so the companion factory is the only way to make one. The factory wraps
 * four nullable strings, and each read of arguments copies them into a new Bundle under the keys
 * the destination reads.
 */
package com.sylavel.handset.podcast

import android.os.Bundle
import androidx.navigation.NavDirections

class ChannelGraphDirections private constructor() {
  private data class ActionGlobalEpisodeFragment(
    private val channelId: String?,
    private val episodeId: String?,
    private val category: String?,
    private val appScheme: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_episodeFragment

    override val arguments: Bundle
      get() = Bundle().apply {
        putString("channelId", this@ActionGlobalEpisodeFragment.channelId)
        putString("episodeId", this@ActionGlobalEpisodeFragment.episodeId)
        putString("category", this@ActionGlobalEpisodeFragment.category)
        // The key is "app_scheme", not the property name, so the destination must read that
        // spelling.
        putString("app_scheme", this@ActionGlobalEpisodeFragment.appScheme)
      }
  }

  companion object {
    fun actionGlobalEpisodeFragment(
      channelId: String?,
      episodeId: String? = null,
      category: String? = null,
      appScheme: String? = null,
    ): NavDirections = ActionGlobalEpisodeFragment(channelId, episodeId, category, appScheme)
  }
}
