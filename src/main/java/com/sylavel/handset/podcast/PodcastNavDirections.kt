/*
 * Builds the request for the global action that opens the channel screen, carrying one nullable
 * channelId in a Bundle that is rebuilt on each read of arguments.
 */
package com.sylavel.handset.podcast

import android.os.Bundle
import androidx.navigation.NavDirections

class PodcastNavDirections private constructor() {
  private data class ActionGlobalChannelFragment(
    private val channelId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_channelFragment

    override val arguments: Bundle
      get() = Bundle().apply {
        putString("channelId", this@ActionGlobalChannelFragment.channelId)
      }
  }

  companion object {
    fun actionGlobalChannelFragment(channelId: String?): NavDirections =
        ActionGlobalChannelFragment(channelId)
  }
}
