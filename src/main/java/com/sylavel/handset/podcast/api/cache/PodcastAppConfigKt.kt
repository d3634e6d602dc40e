@file:JvmName("PodcastAppConfigKt")

package com.sylavel.handset.podcast.api.cache

import android.content.Context

import com.sylavel.handset.podcast.R
import com.sylavel.handset.podcast.api.model.PodcastEnvironment

/** Returns the url prefix for the active [PodcastEnvironment], or an empty string if none is configured */
fun PodcastAppConfig.getEnvironmentUrlPrefix(context: Context): String {
    val array = context.resources.getStringArray(R.array.podcast_env_prefix)
    // Index order in R.array.podcast_env_prefix must match this mapping: 0 is SIT, 1 is UAT, 2 is
    // PROD. A missing entry yields an empty prefix.
    val prefix: String? = when (environment) {
        PodcastEnvironment.SIT -> array.getOrNull(0)
        PodcastEnvironment.UAT -> array.getOrNull(1)
        PodcastEnvironment.PROD -> array.getOrNull(2)
    }
    return prefix.orEmpty()
}
