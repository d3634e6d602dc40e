/*
 * Turns a Bundle passed to an episode screen into a typed object of four optional strings, each
 * null when its key is absent.
 */
package com.sylavel.handset.podcast.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class EpisodeFragmentArgs(
    val channelId: String?,
    val episodeId: String?,
    val category: String?,
    private val appScheme: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EpisodeFragmentArgs {
            bundle.classLoader = EpisodeFragmentArgs::class.java.classLoader
            // Arguments are read in constructor order; the Bundle key app_scheme fills appScheme,
            // which is private and so unreadable outside this class.
            return EpisodeFragmentArgs(
                if (bundle.containsKey("channelId")) bundle.getString("channelId") else null,
                if (bundle.containsKey("episodeId")) bundle.getString("episodeId") else null,
                if (bundle.containsKey("category")) bundle.getString("category") else null,
                if (bundle.containsKey("app_scheme")) bundle.getString("app_scheme") else null
            )
        }
    }
}
