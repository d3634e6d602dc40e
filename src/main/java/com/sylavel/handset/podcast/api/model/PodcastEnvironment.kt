package com.sylavel.handset.podcast.api.model

/**
 * The backend environment of the podcast index. Its position picks the url prefix in
 * R.array.podcast_env_prefix (see getEnvironmentUrlPrefix).
 */
enum class PodcastEnvironment {
    SIT, UAT, PROD
}
