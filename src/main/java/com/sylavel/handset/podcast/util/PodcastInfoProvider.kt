/*
 * Single-method interface, so a lambda can supply the current service connector, or null.
 */
package com.sylavel.handset.podcast.util

import com.sylavel.handset.podcast.ui.service.PodcastServiceConnector

fun interface PodcastInfoProvider {
    fun retrievePodcastServiceConnector(): PodcastServiceConnector?
}
